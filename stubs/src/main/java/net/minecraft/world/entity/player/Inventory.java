// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** A player's 36 main slots, 4 armour slots and offhand slot. */
public class Inventory {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public final NonNullList<ItemStack> f_35974_ = items;
	public final NonNullList<ItemStack> f_35975_ = armor;
	public final NonNullList<ItemStack> f_35976_ = offhand;
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	/** Tops up stacks of the same item first, then fills empty main slots; false if some did not fit. */
	public boolean add(ItemStack stack) {
		// Unlike the game, which tops up the selected hotbar slot and then the offhand before the
		// main slots, only main slots are used here and item tags are not compared.
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			ItemStack held = items.get(i);
			if (!held.isEmpty() && ItemStack.isSameItem(held, stack)) {
				int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
				held.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			if (items.get(i).isEmpty()) {
				int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
				ItemStack placed = stack.copy();
				placed.setCount(moved);
				items.set(i, placed);
				stack.shrink(moved);
			}
		}
		return stack.isEmpty();
	}

	/**
	 * Counts the items that match in the main, armour and offhand slots and in the given container,
	 * removing up to maxCount of them (none when maxCount is 0, all when it is negative).
	 */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container container) {
		// The stack held on the cursor is not counted or cleared here, unlike the game.
		int found = 0;
		for (List<ItemStack> list : List.of(items, armor, offhand))
			for (ItemStack stack : list)
				found += take(stack, predicate, maxCount, found);
		for (int i = 0; i < container.getContainerSize(); i++)
			found += take(container.getItem(i), predicate, maxCount, found);
		return found;
	}

	private static int take(ItemStack stack, Predicate<ItemStack> predicate, int maxCount, int found) {
		if (stack.isEmpty() || !predicate.test(stack))
			return 0;
		int amount = maxCount < 0 ? stack.getCount() : Math.min(stack.getCount(), maxCount - found);
		if (maxCount != 0)
			stack.shrink(amount);
		return maxCount == 0 ? stack.getCount() : amount;
	}

	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container container) {
		return clearOrCountMatchingItems(predicate, maxCount, container);
	}
}
