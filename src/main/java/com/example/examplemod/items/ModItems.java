/*
 * Declares the mod's items in a Forge DeferredRegister under the darkness namespace. Each entry
 * holds a supplier, so an item is built only when the register runs during item registration. It
 * is reached afterwards through its RegistryObject field.
 */
package com.example.examplemod.items;

import com.example.examplemod.blocks.ModBlocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Nothing here is registered until ITEMS is attached to the mod event bus.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "darkness");

    public static final RegistryObject<Item> DARK_ORB = ITEMS.register("dark_orb",
            () -> new DarkOrbItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> DARKENED_SCYTHE = ITEMS.register("darkened_scythe",
            () -> new DarkenedScythe(new Item.Properties()));

    public static final RegistryObject<Item> DARK_WINGS = ITEMS.register("dark_wings",
            () -> new DarkWingsItem(new Item.Properties().m_41487_(1).m_41503_(432)));

    /**
     * The field name and the registry path differ: this item is registered as darkened_bow.
     */
    public static final RegistryObject<Item> DARK_BOW = ITEMS.register("darkened_bow",
            () -> new DarkBowItem(new Item.Properties().m_41503_(500)));

    public static final RegistryObject<Item> DARK_ARROW = ITEMS.register("dark_arrow",
            () -> new DarkArrowItem(new Item.Properties().m_41487_(64)));

    /**
     * A plain Item with no custom behaviour, identified only by its registry path.
     */
    public static final RegistryObject<Item> MATTER = ITEMS.register("matter",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> DARK_POTION = ITEMS.register("dark_potion",
            () -> new DarkPotionItem(new Item.Properties().m_41487_(16)));

    /**
     * The block is fetched inside the supplier, so ModBlocks.MATTER_ORE must already be registered
     * by the time items are built.
     */
    public static final RegistryObject<Item> MATTER_ORE_ITEM = ITEMS.register("matter_ore",
            () -> new BlockItem(ModBlocks.MATTER_ORE.get(), new Item.Properties()));
}
