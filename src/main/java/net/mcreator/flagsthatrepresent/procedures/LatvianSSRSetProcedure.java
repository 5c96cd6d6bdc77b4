/*
 * Spends one plain coloured base flag from a player's inventory to grant one Latvian SSR flag.
 * execute loops twice over the same body: pass 0 searches sixteen colours in a fixed order and
 * removes one flag of the first colour hasEntityInInventory finds, and pass 1 gives the SSR flag
 * only if that happened. A local baseFound flag carries the result between passes and decides
 * whether the red "no base flag" message is sent at the end.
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

public class LatvianSSRSetProcedure {
	/**
	 * Null returns early. For a non-player, every inventory probe returns false, so the call ends
	 * without changes or a message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Stays false until a colour matches, which both gates the give step on the next pass and
		// suppresses the failure message.
		boolean baseFound = false;
		{
			baseFound = false;
			{ // first pass takes one base flag, second pass gives the Latvian SSR flag
				// Pass 0 can only take; pass 1 can only give, because the give check runs before
				// the colour checks and needs baseFound already true.
				for (int index00 = 0; index00 < 2; index00++) {
					if (baseFound && (entity instanceof Player _player)) {
						// A single SSR flag stack, copied and set to count 1, is passed to Forge's
						// giveItemToPlayer, which drops it at the player if it cannot be inserted.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_LATVIAN_SSR.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Each branch tests !baseFound first, so after the first match no further
					// colour is probed or removed in that pass.
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							// The removal predicate compares item identity with a fresh white flag
							// stack's item, and 1 is passed as the count along with the player's
							// f_36095_ menu result.
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(),
									1, _player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					// Example of the fixed priority: with black and green flags in the inventory,
					// black is checked earlier and taken, and the green check here and later are
					// skipped.
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
					// After this last colour fails, pass 1 performs the identical search with the
					// same outcome, leaving baseFound false.
					if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
									_player.f_36095_.m_39730_());
						}
						baseFound = true;
					}
				}
			}
		}
		// Reached with baseFound false only when no listed colour matched, in which case nothing
		// was removed and nothing given.
		if (!baseFound) {
			// The m_5776_ test on the player's level must be false for the message to be sent; §c
			// colours the text red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans f_35974_, f_35975_ and f_35976_ in turn, skipping stacks flagged by m_41619_, and
	 * returns true on the first ItemStack.m_41656_ match. A non-player or no match falls through
	 * to false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player) {
			Inventory inv = ((Player) _ent).m_150109_();
			for (List<ItemStack> ls : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack itemstack : ls) {
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
