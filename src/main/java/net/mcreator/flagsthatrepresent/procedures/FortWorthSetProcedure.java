/*
 * Turns one plain-coloured base flag held by a player into a single Fort Worth flag. execute runs
 * a two-pass loop around the local baseColor. In the first pass it tests sixteen base colours in a
 * fixed order through hasEntityInInventory, removes one item of the first colour it finds and sets
 * baseColor. In the second pass that value makes it give the finished flag. If no colour was
 * found, the player gets a chat message from the server side; a non-player entity neither gains
 * nor loses anything.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class FortWorthSetProcedure {
	/**
	 * A null entity returns at once. Any other call gives at most one Fort Worth flag and consumes
	 * at most one base flag, because the gift and the removals both hinge on the single baseColor
	 * switch.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The only state shared between the passes: it starts false and becomes true once a base
		// flag has been removed. Nothing in the method sets it back to false.
		boolean baseColor = false;
		baseColor = false;
		// The first pass consumes one base flag; the second pass hands out the finished flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// This branch comes before the colour checks, so it cannot fire in the first pass. In
			// the second pass it fires only if a base flag was taken. The stack is set to one item
			// and passed to Forge's giveItemToPlayer, which inserts it into the inventory and
			// drops whatever does not fit near the player.
			if (baseColor == true) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_FORT_WORTH.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (baseColor == false) {
				// Each colour test runs only while baseColor is false, so the order of these
				// blocks sets the priority. For example, a player holding a purple flag and a grey
				// flag loses the grey one, because grey is tested earlier.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The removal predicate compares only the item, and the maximum of 1 means
						// a stack of many white flags shrinks by one rather than being cleared.
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					// After this point the remaining colour checks in the pass are skipped, and
					// the next pass hands out the finished flag.
					baseColor = true;
				}
			}
			// Identical to the white check apart from the colour. The blocks after it follow the
			// order grey, black, brown, red, orange, yellow, lime, green, cyan, blue, light blue,
			// pink, magenta and purple.
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
			// Purple is the last candidate, so reaching this test with baseColor still false means
			// every earlier colour was missing.
			if (baseColor == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _evToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_((itemstack) -> {
							return _evToRemove.m_41720_() == itemstack.m_41720_();
						}, 1, _player.f_36095_.m_39730_());
					}
					baseColor = true;
				}
			}
		}
		// baseColor stays false only if neither pass found a base colour, since the second pass
		// repeats the same unsuccessful search.
		if (baseColor == false) {
			// The client-side check means the message comes from the server instance only. The
			// false argument sends it to chat instead of the action bar, and the section-sign code
			// at the start of the text colours it red.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's main item list, then armour, then offhand, and returns true at the first
	 * non-empty slot holding the same item as the given stack.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Putting the three compartment lists into one immutable list lets one nested loop
			// cover all of them in a fixed order.
			List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);

			for (List<ItemStack> items : _allInventories) {
				for (ItemStack inventoryStack : items) {
					// Empty slots are skipped before the comparison. The stack count is not part
					// of the match, so a single matching item of any amount is enough.
					if (!inventoryStack.m_41619_() && ItemStack.m_41656_(inventoryStack, stack)) {
						return true;
					}
				}
			}
		}
		// Reached by any non-player entity and by players with no matching slot. execute then
		// treats this colour as absent and moves on to the next one.
		return false;
	}
}
