// Stands in for the game's LivingEntity: health, hand slots, item use, hurt with its invulnerability
// ticks, and knockback.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private float health = 20;
    private float lastHurt;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;

    public LivingEntity(Level level, float width, float height) {
        super(level, width, height);
    }

    public float getHealth() {
        return health;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21205_() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
    }

    public void m_21409_(EquipmentSlot slot, float chance) {
        dropChances.put(slot, chance);
    }

    public float getDropChance(EquipmentSlot slot) {
        return dropChances.getOrDefault(slot, 0.0F);
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public int m_21212_() {
        return useItemRemaining;
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            useItem = stack;
            useItemRemaining = stack.m_41720_().m_8105_(stack);
            usedHand = hand;
        }
    }

    /** One game tick: invulnerability counts down, the item in use ticks, and its use ends when its
     *  remaining ticks run out. */
    public void tick() {
        if (f_19802_ > 0) {
            f_19802_--;
        }
        if (m_6117_()) {
            useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
            if (--useItemRemaining <= 0) {
                useItem = ItemStack.f_41583_;
            }
        }
    }

    public void m_21190_(InteractionHand hand) {
        // The game broadcasts an entity event for the break; this stub only logs an item_break
        // particle on the level.
        m_9236_().particles.add("item_break");
    }

    /** Within the first half of the invulnerability ticks only the excess over the last hurt lands. */
    public boolean m_6469_(DamageSource source, float amount) {
        // The game's hurt also posts an attack event first, applies armor and absorption, and
        // deals nothing for a canceled hurt event; this stub does none of these.
        float dealt = amount;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) {
                return false;
            }
            dealt = amount - lastHurt;
        } else {
            f_19802_ = 20;
        }
        lastHurt = amount;
        LivingHurtEvent event = new LivingHurtEvent(this, source, dealt);
        MinecraftForge.EVENT_BUS.post(event);
        health -= event.getAmount();
        return true;
    }

    public void m_147240_(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        Vec3 motion = m_20184_();
        // The game also scales strength by knockback resistance and can raise y; this stub always
        // keeps y.
        m_20256_(new Vec3(motion.x() / 2 - x / length * strength, motion.y(), motion.z() / 2 - z / length * strength));
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }
}
