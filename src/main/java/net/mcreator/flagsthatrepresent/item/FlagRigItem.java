/*
 * Declares a tool item with default properties and no behaviour of its own.
 */
package net.mcreator.flagsthatrepresent.item;

import net.minecraft.world.item.Item;

public class FlagRigItem extends Item {
	public FlagRigItem() {
		super(new Item.Properties());
	}
}
