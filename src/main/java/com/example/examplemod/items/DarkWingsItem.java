/*
 * An Elytra item that passes its properties to the parent unchanged and adds no behaviour.
 */
package com.example.examplemod.items;

import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;

public class DarkWingsItem extends ElytraItem {

    public DarkWingsItem(Item.Properties properties) {
        super(properties);
    }
}
