/*
 * Declares a tool item with default properties and no behaviour of its own.
 */
package net.mcreator.flagsthatrepresent.item;

import net.minecraft.world.item.Item;

public class AnimationAdjusterItem extends Item {
	public AnimationAdjusterItem() {
		super(new Item.Properties());
	}
}
