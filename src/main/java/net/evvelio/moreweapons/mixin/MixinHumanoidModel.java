/*
 * Runs after HumanoidModel's setupAnim and, when the entity's main hand holds a GreatswordItem,
 * rewrites rotation fields on two shadowed parts so they share one pitch-based f_104203_ and take
 * opposite f_104204_ values.
 */
package net.evvelio.moreweapons.mixin;

import net.evvelio.moreweapons.item.GreatswordItem;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
public class MixinHumanoidModel<T extends LivingEntity> {

    @Shadow
    public ModelPart f_102811_;
    @Shadow
    public ModelPart f_102812_;
    @Shadow
    public ModelPart f_102808_;

    /**
     * At TAIL, these writes land after the base pose and replace it.
     */
    @Inject(method = "setupAnim", at = @At("TAIL"))
    public void syncGreatswordArms(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        ItemStack mainHand = entity.m_21205_();

        if (mainHand.m_41720_() instanceof GreatswordItem) {
            float pitchInRad = headPitch * ((float) Math.PI / 180F);
            // Adjusts the base value rather than replacing it: a pitch of 90 turns 0 into about
            // -1.571, then -0.771.
            f_102811_.f_104203_ -= pitchInRad;
            f_102811_.f_104203_ += 0.8F;
            f_102811_.f_104204_ = -0.5F;
            f_102811_.f_104205_ = 0.0F;
            // Copied after both adjustments so the two parts match.
            f_102812_.f_104203_ = f_102811_.f_104203_;
            f_102812_.f_104204_ = 0.5F;
            f_102812_.f_104205_ = 0.0F;
        }
    }
}
