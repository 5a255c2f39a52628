// Stand-in for Forge 47, not the real thing: the attributes Forge adds.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_REACH = new RegistryObject<>("forge:entity_reach", new Attribute());
}
