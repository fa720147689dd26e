// Stands in for Forge's ForgeMod: the entity reach attribute that Forge registers.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_REACH =
            RegistryObject.of("forge:entity_reach", new Attribute("forge.entity_reach"));
}
