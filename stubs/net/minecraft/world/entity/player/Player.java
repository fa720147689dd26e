// Stands in for the game's Player: its inventory and cooldowns, and the use, tick and attack flows
// that call the held item.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) {
        super(level, 0.6F, 1.8F);
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) {
            return inventory.items[inventory.selected];
        }
        return slot == EquipmentSlot.OFFHAND ? inventory.offhand : super.getItemBySlot(slot);
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.items[inventory.selected] = stack;
        } else if (slot == EquipmentSlot.OFFHAND) {
            inventory.offhand = stack;
        } else {
            super.m_8061_(slot, stack);
        }
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /**
     * This spawns an entity even for an empty stack and ignores includeThrower; the game returns
     * null for an empty stack and gives a drop a throw motion and a pickup delay.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
        ItemEntity drop = new ItemEntity(m_9236_(), stack);
        drop.setPos(x, y, z);
        m_9236_().addFreshEntity(drop);
        return drop;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public void m_5704_(Entity target) {
        m_9236_().particles.add("crit");
    }

    public void m_5700_(Entity target) {
        m_9236_().particles.add("enchanted_hit");
    }

    public void use(InteractionHand hand) {
        m_21120_(hand).m_41720_().m_7203_(m_9236_(), this, hand);
    }

    @Override
    public void tick() {
        super.tick();
        for (int slot = 0; slot < inventory.items.length; slot++) {
            ItemStack stack = inventory.items[slot];
            stack.m_41720_().m_6883_(stack, m_9236_(), this, slot, slot == inventory.selected);
        }
        ItemStack offhand = m_21206_();
        offhand.m_41720_().m_6883_(offhand, m_9236_(), this, 0, false);
        cooldowns.tick();
    }

    public void attack(Entity target) {
        ItemStack stack = m_21205_();
        if (stack.m_41720_().onLeftClickEntity(stack, this, target)) {
            return;
        }
        float damage = 1;
        for (AttributeModifier modifier : stack.m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(Attributes.ATTACK_DAMAGE)) {
            damage += modifier.amount();
        }
        // Unlike the game, this test skips the attack-strength check, and the hit below neither
        // scales damage by attack charge nor calls m_5704_ for crit particles.
        boolean vanillaCritical = f_19789_ > 0 && !onGround && !inWater && !inLava && !sprinting;
        CriticalHitEvent event = new CriticalHitEvent(this);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() == Event.Result.ALLOW || event.getResult() == Event.Result.DEFAULT && vanillaCritical) {
            damage *= 1.5F;
        }
        if (target instanceof LivingEntity living) {
            living.m_6469_(m_269291_().m_269075_(this), damage);
            stack.hurtEnemy(living, this);
        }
    }
}
