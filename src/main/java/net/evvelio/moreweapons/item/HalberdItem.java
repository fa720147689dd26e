package net.evvelio.moreweapons.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeMod;

public class HalberdItem extends SwordItem {
    /**
     * A fixed UUID gives the modifier the same identity every time it is built, so it is
     * recognised as one modifier rather than a new one per call.
     */
    private static final UUID REACH_UUID = UUID.fromString("c9e13d98-3568-45c1-9685-112233445566");

    public HalberdItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(super.m_7167_(slot));
        // Extra reach (+1.5, added) applies only in MAINHAND; other slots get just the inherited
        // modifiers.
        if (slot == EquipmentSlot.MAINHAND) {
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(REACH_UUID, "Weapon reach modifier", 1.5, AttributeModifier.Operation.ADDITION));
        }
        return builder.build();
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Both flags live on this single extension object and carry over between calls until
            // swingProcess drops to 0.001 or below.
            private boolean isStabbing = false;
            private boolean hasCheckedThisSwing = false;

            @Override
            public boolean applyForgeHandTransform(PoseStack poseStack, LocalPlayer player, HumanoidArm arm, ItemStack itemInHand, float partialTick, float equipProcess, float swingProcess) {
                int side = arm == HumanoidArm.RIGHT ? 1 : -1;

                // Сброс при окончании удара или если удара нет
                if (swingProcess <= 0.001f) {
                    hasCheckedThisSwing = false;
                    isStabbing = false;
                    return false;
                }

                // Проверяем режим удара один раз за удар
                if (!hasCheckedThisSwing) {
                    // Decided once per swing from the crosshair target. Misses, blocks and
                    // entities closer than 3.5 leave isStabbing false, and the vanilla swing is
                    // used instead.
                    HitResult result = Minecraft.m_91087_().f_91077_;
                    if (result instanceof EntityHitResult entityHit) {
                        double distance = player.m_20270_(entityHit.m_82443_());
                        if (distance >= 3.5) {
                            isStabbing = true;
                        }
                    }
                    hasCheckedThisSwing = true;
                }

                if (!isStabbing) {
                    return false;
                }

                // Изменяемые параметры анимации — меняй только отсюда
                float movementCurve;
                float extEnd = 0.2f;  // Время полного выставления копья (0.0 — начало удара, 1.0 — конец)
                float hangEnd = 0.3f; // Время начала возврата копья (чем больше, тем дольше копье "висит" впереди)

                // 1. Выход копья вперед — быстрый старт, плавное замедление к концу
                if (swingProcess < extEnd) {
                    float t = swingProcess / extEnd; // нормализуем t от 0 до 1
                    float invT = 1f - t;
                    // Ease-out cubic: at swingProcess 0.1, t is 0.5 and the curve is 1 - 0.125 =
                    // 0.875.
                    float easeOutCubic = 1f - invT * invT * invT;
                    movementCurve = easeOutCubic; // изменяет кривую "выхода"
                }
                // 2. Стоим в максимальном выпаде (покоим копье)
                else if (swingProcess < hangEnd) {
                    movementCurve = 1.0f; // полностью вытянуто
                }
                // 3. Возврат копья обратно — плавное ускорение и замедление к концу
                else {
                    // Maps 0.3..1.0 onto t in 0..1.
                    float t = (swingProcess - hangEnd) / (1f - hangEnd); // нормализуем
                    // Квадратичный ease in-out (можно заменить на другую функцию для изменения кривой)
                    if (t < 0.5f) {
                        // The two halves meet at t = 0.5 with 0.5. The second half reduces to
                        // val²/2 and reaches 0 at t = 1, so the spear ends where it started.
                        movementCurve = 1f - 2f * t * t;
                    } else {
                        float val = (-2f * t + 2f);
                        movementCurve = 1f - (1f - ((float)Math.pow(val, 2)) / 2f);
                    }
                }

                // Базовые смещения — можно регулировать для корректной "позиции руки/копья"
                float baseX = side * 0.5f;      // По X (в сторону, меняй для смещения копья в сторону)
                float baseY = -0.4f + 0.1f * movementCurve; // По Y (высота, поднимается при выпаде)
                float baseZ = -0.4f;            // По Z (в сторону вперед/назад, можно изменить "вытягивание")

                float stabRange = 0.85f;  // Дальность удара — меняй для изменения амплитуды вытяжки
                // At full extension Z is -0.4 - 0.85 = -1.25 and Y is -0.3.
                float currentZ = baseZ - movementCurve * stabRange;

                // Применяем смещения
                poseStack.m_252880_(baseX, baseY, currentZ);

                // Поворот копья — меняй углы для корректной ориентации и вытягивания
                // Поворот вокруг X — можно менять диапазон -90 .. -93 для "наклона" копья
                poseStack.m_252781_(Axis.f_252403_.m_252977_(side * 45.0f)); // Поворот вбок
                // Z rotation comes before X; swapping them changes where the spear points.
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0f - 3.0f * movementCurve)); // Поворот вперед/назад

                return true;
            }
        });
    }
}
