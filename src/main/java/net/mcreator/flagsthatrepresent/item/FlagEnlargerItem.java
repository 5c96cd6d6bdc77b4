/*
 * Declares a tool item with default properties and no behaviour of its own.
 */
package net.mcreator.flagsthatrepresent.item;

import net.minecraft.world.item.Item;

public class FlagEnlargerItem extends Item {
	public FlagEnlargerItem() {
		super(new Item.Properties());
	}
}
