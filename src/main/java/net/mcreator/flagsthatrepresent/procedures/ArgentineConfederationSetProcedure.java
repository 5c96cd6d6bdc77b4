/*
 * Exchanges one plain coloured flag held by a player for a single FLAG_OF_ARGENTINE_CONFEDERATION
 * item. execute loops twice. On the first pass a chain of sixteen colour checks, each using
 * hasEntityInInventory, stops at the first colour present, calls m_36022_ with a count of 1 for it
 * and flips the local base to true. On the second pass base causes the finished flag to be handed
 * out. When no colour is found, a chat message goes to the player, and an entity that is not a
 * Player sees no effect at all.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class ArgentineConfederationSetProcedure {
	/**
	 * Returns immediately for null. For example, a player with only YELLOW_FLAG and PINK_FLAG has
	 * the YELLOW_FLAG taken, since YELLOW_FLAG is checked before PINK_FLAG, and receives one
	 * finished flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// base links the two passes: set during the first, it triggers the give on the second and
		// suppresses the failure message at the end.
		boolean base = false;
		base = false;
		{
			// first pass consumes one base flag, second pass hands out the finished flag
			for (int i = 0; i < 2; i++) {
				// Ordering matters here: the give comes before the checks, so it is skipped on
				// pass one and runs exactly once on pass two. Moving it below the checks would
				// give one flag on each pass.
				if (base) {
					if (entity instanceof Player _player) {
						// The fresh stack has m_41764_(1) applied before
						// ItemHandlerHelper.giveItemToPlayer, which adds it to the inventory or
						// drops it at the player if the inventory is full.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ARGENTINE_CONFEDERATION.get())
								.m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// WHITE_FLAG is tested first. Because every test starts with !base, the first
				// colour found is the only one taken in a call.
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// Items are matched for m_36022_ by comparing m_41720_ with ==, a
							// different test from the ItemStack.m_41656_ used in
							// hasEntityInInventory.
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					// Set regardless of the inner Player test, which is harmless because
					// hasEntityInInventory already returned false for non-players.
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				// Last in the chain, so PURPLE_FLAG is only used when all fifteen other colours
				// are absent.
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
			}
		}
		// Still false only if neither pass found a colour. A miss on pass one takes nothing, so
		// pass two repeats the identical search and misses again.
		if (!base) {
			// Sent only to a Player, and only when m_5776_ on the m_9236_ result is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Scans the f_35974_, f_35975_ and f_35976_ lists in that order, returning on the
			// first hit without looking further.
			for (List<ItemStack> compartment : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack itemstack : compartment) {
					// An entry counts only when m_41619_ is false and ItemStack.m_41656_ matches
					// it with the requested stack.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		// Any non-Player entity ends here, as does a player with no matching entry in the three
		// lists.
		return false;
	}
}
