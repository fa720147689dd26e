package net.evvelio.moreweapons.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

/**
 * Swing and block poses are built in applyForgeHandTransform and getArmPose below, which is why
 * the stock use animation is switched off here.
 */
public class GlovesItem extends SwordItem {
    // Параметр снижения урона при блоке, легко меняется
    private static final float BLOCK_DAMAGE_REDUCTION = 0.5f;

    public GlovesItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    // Блокирование предметом (анимация и логика)
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Read as ticks at 20 per second, 72000 is one hour, so a hold practically never runs out
        // on its own.
        return 72000; // Время блока, можно менять для регулировки "зажатия"
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Use starts with no condition, so every use with the gloves begins a block.
        player.m_6672_(hand); // Запускаем блок
        return InteractionResultHolder.m_19096_(stack);
    }

    // Замедление игрока во время блока (по горизонтали)
    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        if (entity instanceof Player player) {
            Vec3 motion = player.m_20184_();
            // Можно поменять коэффициенты замедления здесь для регулировки
            player.m_20256_(motion.m_82542_(0.7, 1.0, 0.7));
        }
    }

    // Отключаем анимацию при смене предмета
    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // slotChanged is ignored, so even moving the gloves to another slot plays no re-equip
        // animation.
        return false;
    }

    // Удобный параметр для других классов (если нужно)
    public static float getBlockDamageReduction() {
        return BLOCK_DAMAGE_REDUCTION;
    }

    // Клиентская часть
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel.@NotNull ArmPose getArmPose(LivingEntity entityLiving, InteractionHand hand, ItemStack itemStack) {
                // Only the hand actually in use gets BLOCK; the other hand keeps the default pose.
                if (entityLiving.m_6117_() && entityLiving.m_7655_() == hand) {
                    return HumanoidModel.ArmPose.BLOCK;
                }
                return IClientItemExtensions.super.getArmPose(entityLiving, hand, itemStack);
            }

            @Override
            public boolean applyForgeHandTransform(PoseStack poseStack, LocalPlayer player, HumanoidArm arm,
                                                   ItemStack itemInHand, float partialTick, float equipProcess, float swingProcess) {
                // side mirrors every X offset and every Y/Z rotation for the left arm; the X
                // rotation stays unmirrored so both arms pitch the same way.
                int side = arm == HumanoidArm.RIGHT ? 1 : -1;

                // Анимация удара
                if (swingProcess > 0) {
                    float progress;

                    // Настройка кривой анимации удара (можно регулировать множители ниже)
                    if (swingProcess > 0.9f) {
                        // Плавный вывод кулака из удара (slower)
                        float outProgress = (1.0f - swingProcess) / 0.1f;
                        // At swingProcess 0.9 this gives 1, matching the plateau. At 0.99,
                        // outProgress is 0.1 and 0.1^0.1 ≈ 0.79, so the fist stays far out until
                        // the very end.
                        progress = (float)Math.pow(outProgress, 0.1); // Увеличить для более медленного выхода
                    } else if (swingProcess > 0.7f) {
                        // Кулак полностью выброшен вперед
                        progress = 1.0f;
                    } else {
                        // Возврат кулака назад (дольше, можно изменить 0.7f)
                        float returnProgress = swingProcess / 0.7f;
                        // At 0.7 this reaches 1, with no jump into the plateau. At 0.175,
                        // returnProgress is 0.25, giving progress 0.5.
                        progress = (float)Math.pow(returnProgress, 0.5);
                    }

                    // Параметры анимации — крутить здесь для поворота и позиции руки
                    float sideMovement = -0.1f; // Небольшое смещение в сторону
                    float heightGain = 0.05f;   // Подъем руки при ударе
                    float reachDistance = 0.35f; // Вперед
                    float baseX = 0.4f;          // Базовое смещение по X (направо)
                    float baseY = -0.4f;         // Базовый уровень ниже
                    float baseZ = -0.2f;         // Базовая вперед/назад

                    // Позиция кулака
                    float xPos = side * baseX + side * sideMovement * progress;
                    float yPos = baseY + heightGain * progress;
                    float zPos = baseZ - reachDistance * progress;

                    poseStack.m_252880_(xPos, yPos, zPos);

                    // Поворот кулака — настраивай множители и углы по вкусу
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(side * (-15 * progress)));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(side * (5 * progress)));
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-15 * progress));

                    // Returning true replaces the vanilla hand transform. Returning false leaves
                    // it to vanilla.
                    return true;
                }
                // Если игрок блокирует
                else if (player.m_6117_() && player.m_21212_() > 0 && player.m_21211_() == itemInHand) {
                    // Позиция и поворот для блока (руку перед собой)
                    poseStack.m_85837_(side * 0.4, -0.3, -0.6);
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(side * 65));
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-20));
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(side * 45));
                    return true;
                }

                return false;
            }
        });
    }
}
