// Stands in for the game's HumanoidModel: head and arms posed from the head's turn and the walk.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.ModLoader;

public class HumanoidModel<T extends LivingEntity> {
    public enum ArmPose {
        BLOCK,
        CROSSBOW_HOLD
    }

    public final ModelPart f_102808_ = new ModelPart();
    public final ModelPart f_102811_ = new ModelPart();
    public final ModelPart f_102812_ = new ModelPart();

    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        f_102808_.f_104203_ = (float) Math.toRadians(headPitch);
        f_102808_.f_104204_ = (float) Math.toRadians(netHeadYaw);
        f_102811_.f_104203_ = (float) Math.cos(limbSwing * 0.6662F + Math.PI) * limbSwingAmount;
        f_102812_.f_104203_ = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        for (ModelPart arm : new ModelPart[] {f_102811_, f_102812_}) {
            arm.f_104204_ = 0;
            arm.f_104205_ = 0;
        }
        // The game's setupAnim has no such call; this stub ends by passing its arguments to
        // ModLoader.runTail.
        ModLoader.runTail(HumanoidModel.class, this, "setupAnim", entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }
}
