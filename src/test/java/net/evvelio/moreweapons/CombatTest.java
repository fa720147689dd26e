/*
 * Exercises the weapons' server-side combat rules on stub players and zombies. These are glove
 * blocking, the greatsword's offhand clearing, splash and cooldown, the halberd's reach and
 * close-range penalty, the rapier's critical hit, and the weapons zombies spawn with. Mods load
 * once per class, and each test gets a fresh server Level to which the helpers add every entity.
 * Results are read from health, motion, inventories and the level's sounds, particles and entities
 * lists. The player is never moved from the origin, so a zombie's x is its distance.
 */
package net.evvelio.moreweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import java.util.Arrays;
import java.util.List;

import net.evvelio.moreweapons.init.ModItems;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CombatTest {
    /**
     * Level(false) is the server side; a Level(true) player keeps its offhand item in the
     * greatsword test below.
     */
    private final Level level = new Level(false);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    private Player player(Level level, Item item) {
        Player player = new Player(level);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
        level.addFreshEntity(player);
        return player;
    }

    private Zombie zombie(double x) {
        Zombie zombie = new Zombie(level);
        zombie.setPos(x, 0, 0);
        level.addFreshEntity(zombie);
        return zombie;
    }

    @Test
    void glovesInUseBlockHalfTheDamageAndSlowThePlayer() {
        Player player = player(level, ModItems.IRON_GLOVES.get());
        // While the gloves are in use, one tick scales horizontal motion by 0.7 and leaves
        // vertical motion alone: (1, 0.5, 1) becomes (0.7, 0.5, 0.7).
        player.use(InteractionHand.MAIN_HAND);
        player.m_20256_(new Vec3(1, 0.5, 1));
        player.tick();
        assertEquals(new Vec3(0.7, 0.5, 0.7), player.m_20184_());
        // Blocking halves the hit: an 8 from a zombie costs 4 health (20 to 16), one point of
        // glove durability, and plays the shield block sound.
        player.m_6469_(new DamageSource(zombie(1)), 8);
        assertEquals(16, player.getHealth());
        assertEquals(1, player.m_21205_().getDamageValue());
        assertEquals(List.of(SoundEvents.f_12346_), level.sounds);
    }

    @Test
    void glovesBlockOnlyInTheMainHandWhileInUseAndBreakAtTheirLastUse() {
        DamageSource bite = new DamageSource(zombie(1));
        Player player = player(level, ModItems.WOOD_GLOVES.get());
        // Gloves that are not in use, or are in use from the off hand, block nothing, so each
        // 4-point bite takes 4 and no sound plays.
        player.m_6469_(bite, 4);
        assertEquals(16, player.getHealth());
        Player offhand = player(level, Items.f_42398_);
        offhand.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(ModItems.WOOD_GLOVES.get()));
        offhand.use(InteractionHand.OFF_HAND);
        offhand.m_6469_(bite, 4);
        assertEquals(16, offhand.getHealth());
        assertTrue(level.sounds.isEmpty());

        ItemStack gloves = player.m_21205_();
        // 58 points of wear leave the wooden gloves one block. That block halves 4 to 2 (16 to
        // 14), empties the stack and logs an item_break particle.
        gloves.m_41622_(58, player, p -> { });
        player.use(InteractionHand.MAIN_HAND);
        // Clearing the invulnerability ticks lets the next hit land in full; while those ticks
        // run, only the excess over the last hurt counts.
        player.f_19802_ = 0;
        player.m_6469_(bite, 4);
        assertEquals(14, player.getHealth());
        assertTrue(gloves.m_41619_());
        assertEquals(List.of("item_break"), level.particles);
        player.f_19802_ = 0;
        // With the gloves broken nothing is blocked, so the full 4 lands and health goes from 14
        // to 10.
        player.m_6469_(bite, 4);
        assertEquals(10, player.getHealth());
    }

    @Test
    void greatswordClearsTheOffhandSplashesAroundTheTargetAndNeverCrits() {
        Player player = player(level, ModItems.DIAMOND_GREATSWORD.get());
        ItemStack offhandItem = new ItemStack(Items.f_42398_);
        player.m_8061_(EquipmentSlot.OFFHAND, offhandItem);
        // One tick with the greatsword in the main hand empties the off hand and puts that same
        // stack into inventory slot 1.
        player.tick();
        assertTrue(player.m_21206_().m_41619_());
        assertSame(offhandItem, player.m_150109_().items[1]);

        Zombie target = zombie(2);
        Zombie bystander = zombie(4);
        // A nonzero f_19789_, which lets the rapier crit in a later test, does not change the
        // greatsword hit of 15.
        player.f_19789_ = 2;
        player.attack(target);
        assertEquals(20 - 15, target.getHealth());
        // The bystander, 2 past the target, takes 70% of the hit (15 × 0.7 = 10.5) and is pushed
        // toward +x, away from the target.
        assertEquals(20 - 10.5F, bystander.getHealth());
        assertTrue(bystander.m_20184_().x() > 0);
    }

    @Test
    void greatswordSplashSparesThePlayerTheTargetAnAllyAndWhatIsOutsideTheBox() {
        Player player = player(level, ModItems.DIAMOND_GREATSWORD.get());
        player.team = "blue";
        Zombie target = zombie(2);
        Zombie ally = zombie(3);
        ally.team = "blue";
        Zombie outside = zombie(6);
        // The splash spares the attacker, an entity on the player's team and the zombie at x 6,
        // while the target takes the full 15.
        player.attack(target);
        assertEquals(20, player.getHealth());
        assertEquals(20 - 15, target.getHealth());
        assertEquals(20, ally.getHealth());
        assertEquals(20, outside.getHealth());
    }

    @Test
    void greatswordAttackDuringItsCooldownDoesNothing() {
        Player player = player(level, ModItems.IRON_GREATSWORD.get());
        Zombie target = zombie(2);
        player.attack(target);
        // An iron greatsword hit costs 13. After 45 ticks the attack is still ignored; one more
        // player tick allows it, and with the target's invulnerability run out all 13 land, from 7
        // to -6.
        assertEquals(20 - 13, target.getHealth());
        for (int tick = 0; tick < 45; tick++) {
            player.tick();
            target.tick();
        }
        player.attack(target);
        assertEquals(20 - 13, target.getHealth());
        player.tick();
        player.attack(target);
        assertEquals(20 - 26, target.getHealth());
    }

    @Test
    void greatswordMovesTheOffhandItemOnlyOnTheServerWhenSelectedAndDropsItWhenTheInventoryIsFull() {
        // Neither a client-side player nor a server player holding the greatsword only in
        // unselected slot 5 loses its offhand item on a tick.
        Player client = player(new Level(true), ModItems.STONE_GREATSWORD.get());
        Player unselected = player(level, Items.f_42398_);
        unselected.m_150109_().items[5] = new ItemStack(ModItems.STONE_GREATSWORD.get());
        for (Player player : List.of(client, unselected)) {
            player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42398_));
            player.tick();
            assertFalse(player.m_21206_().m_41619_());
        }

        Player full = player(level, ModItems.STONE_GREATSWORD.get());
        // Slots 1 to 35 are filled, because Arrays.fill's end index is exclusive. With no room,
        // the offhand stack is dropped as an ItemEntity holding that same instance.
        Arrays.fill(full.m_150109_().items, 1, 36, new ItemStack(ModItems.STONE_GREATSWORD.get()));
        ItemStack offhandItem = new ItemStack(Items.f_42398_);
        full.m_8061_(EquipmentSlot.OFFHAND, offhandItem);
        full.tick();
        assertTrue(full.m_21206_().m_41619_());
        assertTrue(level.entities.stream().anyMatch(entity -> entity instanceof ItemEntity drop && drop.getItem() == offhandItem));
    }

    @Test
    void halberdAddsReachInTheMainHandAndWeakensHitsCloserThanThreeAndAHalf() {
        Item halberd = ModItems.DIAMOND_HALBERD.get();
        Multimap<Attribute, AttributeModifier> modifiers = halberd.m_7167_(EquipmentSlot.MAINHAND);
        // The main-hand modifiers hold exactly one reach modifier, +1.5 by addition, alongside
        // attack damage and attack speed; the off hand gets none.
        AttributeModifier reach = Iterables.getOnlyElement(modifiers.get(ForgeMod.ENTITY_REACH.get()));
        assertEquals(1.5, reach.amount());
        assertEquals(AttributeModifier.Operation.ADDITION, reach.operation());
        assertTrue(modifiers.containsKey(Attributes.ATTACK_DAMAGE) && modifiers.containsKey(Attributes.ATTACK_SPEED));
        assertTrue(halberd.m_7167_(EquipmentSlot.OFFHAND).isEmpty());

        Player player = player(level, halberd);
        Zombie close = zombie(2);
        Zombie edge = zombie(3.5);
        // The zombie at 2 is closer than 3.5 and takes 8 × 0.6 = 4.8; the one at exactly 3.5 takes
        // the full 8.
        player.attack(close);
        player.attack(edge);
        assertEquals(20 - 8 * 0.6F, close.getHealth(), 1e-5);
        assertEquals(20 - 8, edge.getHealth());
    }

    @Test
    void rapierCriticalAddsTwiceItsDamageOnlyOnceWithinFiveSeconds() {
        Player player = player(level, ModItems.DIAMOND_RAPIER.get());
        player.sprinting = true;
        Zombie target = zombie(1);
        // A sprinting hit crits: 7 plus a 12 bonus leaves 1 health, with crit and enchanted_hit
        // particles and the crit sound.
        player.attack(target);
        assertEquals(20 - 7 - 12, target.getHealth());
        assertEquals(List.of("crit", "enchanted_hit"), level.particles);
        assertEquals(List.of(SoundEvents.f_12313_), level.sounds);
        // With the target's invulnerability cleared, a second hit inside the five-second window
        // gets no bonus: 1 - 7 = -6.
        target.f_19802_ = 0;
        player.attack(target);
        assertEquals(1 - 7, target.getHealth());
    }

    @Test
    void rapierCriticalNeedsASprintOrAFallInTheAirOutOfWaterAndLava() {
        Player plain = player(level, ModItems.DIAMOND_RAPIER.get());
        Player falling = player(level, ModItems.DIAMOND_RAPIER.get());
        Player landed = player(level, ModItems.DIAMOND_RAPIER.get());
        Player swimming = player(level, ModItems.DIAMOND_RAPIER.get());
        Player inLava = player(level, ModItems.DIAMOND_RAPIER.get());
        // Every player but plain gets an f_19789_ of 1. Landed, swimming and inLava each break one
        // condition, so only falling crits, for 7 × 1.5 + 12 = 22.5, and the rest take 7.
        for (Player player : List.of(falling, landed, swimming, inLava)) {
            player.f_19789_ = 1;
        }
        landed.onGround = true;
        swimming.inWater = true;
        inLava.inLava = true;
        for (Player player : List.of(plain, falling, landed, swimming, inLava)) {
            Zombie target = zombie(1);
            player.attack(target);
            assertEquals(player == falling ? 20 - 7 * 1.5F - 12 : 20 - 7, target.getHealth());
        }
    }

    @Test
    void aboutFortyPercentOfZombiesSpawnWithOneOfTheWeapons() {
        int armed = 0;
        for (int i = 0; i < 1000; i++) {
            Zombie zombie = zombie(0);
            ItemStack weapon = zombie.m_21205_();
            if (!weapon.m_41619_()) {
                armed++;
                assertNotNull(ForgeRegistries.ITEMS.getKey(weapon.m_41720_()));
                // An armed zombie holds a registered item and has a main-hand drop chance of
                // 0.085.
                assertEquals(0.085F, zombie.getDropChance(EquipmentSlot.MAINHAND));
            }
        }
        // About 40% of 1000 is 400; the bounds allow 70 either way for chance.
        assertTrue(armed > 330 && armed < 470, "armed: " + armed);
    }

    @Test
    void drownedClientZombiesAndZombiesLoadedFromDiskAreNeverArmed() {
        Level client = new Level(true);
        for (int i = 0; i < 200; i++) {
            Drowned drowned = new Drowned(level);
            level.addFreshEntity(drowned);
            assertTrue(drowned.m_21205_().m_41619_());
            Zombie onClient = new Zombie(client);
            client.addFreshEntity(onClient);
            assertTrue(onClient.m_21205_().m_41619_());
            Zombie loaded = new Zombie(level);
            ItemStack picked = new ItemStack(ModItems.IRON_RAPIER.get());
            loaded.m_8061_(EquipmentSlot.MAINHAND, picked);
            // The test treats addEntity with true as a load from disk, and such a zombie keeps the
            // stack it already held.
            level.addEntity(loaded, true);
            assertSame(picked, loaded.m_21205_());
        }
    }
}
