/*
 * Checks the weapons' client hooks. These are the IClientItemExtensions hand transforms and arm
 * poses for gloves, halberd and greatsword, and the greatsword's change to
 * HumanoidModel.setupAnim. Mods load once per class, and each test builds LocalPlayers in a client
 * Level holding the item under test. A moved pose is read back from the translation of the
 * PoseStack matrix. The halberd test sets the crosshair result on the shared Minecraft instance,
 * and that result stays set after the test.
 */
package net.evvelio.moreweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.evvelio.moreweapons.init.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModLoader;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * Level(true) is a client level. With JUnit's default lifecycle each test gets a fresh
     * instance and so a fresh level.
     */
    private final Level level = new Level(true);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    /**
     * The player stays at the origin and is not added to the level.
     */
    private LocalPlayer player(Item item) {
        LocalPlayer player = new LocalPlayer(level);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
        return player;
    }

    /**
     * Checks only the matrix's translation against (x, y, z), within 1e-6 per component, and
     * prints the whole matrix on failure.
     */
    private static void assertMoved(float x, float y, float z, PoseStack poseStack) {
        assertTrue(new Vector3f(x, y, z).equals(poseStack.pose().getTranslation(new Vector3f()), 1e-6F), poseStack.pose().toString());
    }

    @Test
    void glovesSwingAndBlockPosesAndTheBlockArmPoseForTheHandInUse() {
        LocalPlayer player = player(ModItems.IRON_GLOVES.get());
        ItemStack gloves = player.m_21205_();
        IClientItemExtensions extensions = IClientItemExtensions.of(gloves);
        PoseStack swing = new PoseStack();
        // The last argument is the swing progress. At 0.8 the gloves take over and move the pose
        // to (0.3, -0.35, -0.55); at 0, while not in use, they return false.
        assertTrue(extensions.applyForgeHandTransform(swing, player, HumanoidArm.RIGHT, gloves, 0, 0, 0.8F));
        assertMoved(0.3F, -0.35F, -0.55F, swing);
        assertFalse(extensions.applyForgeHandTransform(new PoseStack(), player, HumanoidArm.RIGHT, gloves, 0, 0, 0));
        assertNull(extensions.getArmPose(player, InteractionHand.MAIN_HAND, gloves));

        // Once the gloves are in use, the block transform applies at swing 0 and on the left arm
        // too, and BLOCK is given only for the hand in use.
        player.use(InteractionHand.MAIN_HAND);
        PoseStack block = new PoseStack();
        assertTrue(extensions.applyForgeHandTransform(block, player, HumanoidArm.LEFT, gloves, 0, 0, 0));
        assertMoved(-0.4F, -0.3F, -0.6F, block);
        assertEquals(HumanoidModel.ArmPose.BLOCK, extensions.getArmPose(player, InteractionHand.MAIN_HAND, gloves));
        assertNull(extensions.getArmPose(player, InteractionHand.OFF_HAND, gloves));
        // A new stack of the same item with slotChanged true still gives no re-equip animation.
        assertFalse(gloves.m_41720_().shouldCauseReequipAnimation(gloves, new ItemStack(gloves.m_41720_()), true));
    }

    @Test
    void halberdStabsOnlyWhenTheCrosshairEntityIsThreeAndAHalfOrFartherAtTheSwingStart() {
        LocalPlayer player = player(ModItems.IRON_HALBERD.get());
        ItemStack halberd = player.m_21205_();
        IClientItemExtensions extensions = IClientItemExtensions.of(halberd);
        // With the player at the origin, far is exactly 3.5 away and near is 3, one on each side
        // of the threshold.
        Zombie far = new Zombie(level);
        far.setPos(3.5, 0, 0);
        Zombie near = new Zombie(level);
        near.setPos(3, 0, 0);
        HitResult atFar = new EntityHitResult(far);
        // For each crosshair result, progress 0 (the swing start) returns false, and then 0.25
        // stabs only when far was the target; near and a non-entity result give false.
        for (HitResult hit : List.of(atFar, new EntityHitResult(near), new HitResult() { })) {
            Minecraft.m_91087_().f_91077_ = hit;
            assertFalse(extensions.applyForgeHandTransform(new PoseStack(), player, HumanoidArm.RIGHT, halberd, 0, 0, 0));
            PoseStack stab = new PoseStack();
            assertEquals(hit == atFar, extensions.applyForgeHandTransform(stab, player, HumanoidArm.RIGHT, halberd, 0, 0, 0.25F));
        }
        // The distance is judged at the swing start. A swing begun on far still stabs at 0.25
        // after the crosshair moves to near, and ends at (0.5, -0.3, -1.25).
        Minecraft.m_91087_().f_91077_ = atFar;
        extensions.applyForgeHandTransform(new PoseStack(), player, HumanoidArm.RIGHT, halberd, 0, 0, 0);
        extensions.applyForgeHandTransform(new PoseStack(), player, HumanoidArm.RIGHT, halberd, 0, 0, 0.1F);
        Minecraft.m_91087_().f_91077_ = new EntityHitResult(near);
        PoseStack stab = new PoseStack();
        assertTrue(extensions.applyForgeHandTransform(stab, player, HumanoidArm.RIGHT, halberd, 0, 0, 0.25F));
        assertMoved(0.5F, -0.3F, -1.25F, stab);
    }

    @Test
    void greatswordHoldsBothArmsLikeACrossbow() {
        // The player holds Items.f_42398_, not the greatsword, yet both hands get CROSSBOW_HOLD
        // for the greatsword stack.
        ItemStack greatsword = new ItemStack(ModItems.DIAMOND_GREATSWORD.get());
        IClientItemExtensions extensions = IClientItemExtensions.of(greatsword);
        for (InteractionHand hand : InteractionHand.values()) {
            assertEquals(HumanoidModel.ArmPose.CROSSBOW_HOLD, extensions.getArmPose(player(Items.f_42398_), hand, greatsword));
        }
    }

    @Test
    void greatswordInTheMainHandTurnsBothArmsWithTheHeadAtTheEndOfSetupAnim() {
        HumanoidModel<LocalPlayer> model = new HumanoidModel<>();
        // Baseline: limbSwing 0 and amount 0.5 give arm xRots of cos(pi)·0.5 = -0.5 and cos(0)·0.5
        // = 0.5, and yRots of 0; the head pitch is 30°.
        model.setupAnim(player(Items.f_42398_), 0, 0.5F, 0, 0, 30);
        assertEquals(List.of(-0.5F, 0.5F, 0F, 0F), List.of(model.f_102811_.f_104203_, model.f_102812_.f_104203_, model.f_102811_.f_104204_, model.f_102812_.f_104204_));

        model.setupAnim(player(ModItems.DIAMOND_GREATSWORD.get()), 0, 0.5F, 0, 0, 30);
        // With the greatsword both arms share one xRot: -0.5 minus 30° in radians (about 0.5236)
        // plus 0.8, which is about -0.2236. This replaces f_102812_'s 0.5 from the walk.
        float xRot = -0.5F - (float) Math.toRadians(30) + 0.8F;
        assertEquals(xRot, model.f_102811_.f_104203_, 1e-6F);
        assertEquals(xRot, model.f_102812_.f_104203_, 1e-6F);
        assertEquals(List.of(-0.5F, 0.5F, 0F, 0F), List.of(model.f_102811_.f_104204_, model.f_102812_.f_104204_, model.f_102811_.f_104205_, model.f_102812_.f_104205_));
    }
}
