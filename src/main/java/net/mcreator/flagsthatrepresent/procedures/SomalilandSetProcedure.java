/*
 * Turns one plain coloured flag in the player's inventory into a Somaliland flag item. execute
 * tries a fixed priority list of base flags, asking hasEntityInInventory whether each is held; at
 * the first hit it removes one of that flag and sets ItemStackDetected. A two-pass loop then reads
 * that shared flag, so the reward is given on the pass after detection, exactly once. If no base
 * flag is held, a colour-formatted chat message is sent and the inventory is left as it was.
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

public class SomalilandSetProcedure {
	/**
	 * A null entity returns at once. A non-player entity can never match in hasEntityInInventory,
	 * and the final message also needs a player, so for non-players the call does nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true once a base flag has been found and removed. It lives across both loop
		// passes: it triggers the reward and suppresses the error message.
		boolean ItemStackDetected = false;
		ItemStackDetected = false;
		// Two passes are needed because the reward check comes before the detection checks, so
		// pass 0 can only detect and consume and pass 1 can only reward. Example with 2 grey flags
		// and 1 red flag: pass 0 misses white and light grey, removes one grey and sets the flag,
		// so red is never checked. Pass 1 gives the reward, leaving 1 grey, 1 red and 1 Somaliland
		// flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// This is true only on pass 1. Moving this block below the checks would grant in pass
			// 0 and again in pass 1, giving two items.
			if (ItemStackDetected) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SOMALILAND.get()).m_41777_();
					// The count is forced to one, so each conversion yields a single flag.
					_setstack.m_41764_(1);
					// Forge's helper puts the stack into the player's inventory and drops whatever
					// does not fit, so a full inventory does not lose the reward.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Every later check is guarded by the flag, so only the first colour held, starting
			// from white, is consumed even when several colours are present.
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate compares item type only, and the count argument of 1 caps
						// removal at a single item even when the stack holds more.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// This is set outside the player check, but hasEntityInInventory is true only
					// for players, so it is always preceded by a removal.
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
			// Purple is the last colour in priority. If none of the sixteen colours matched, pass
			// 1 repeats the same failing checks on the unchanged inventory and the flag stays
			// false.
			if (!ItemStackDetected) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					ItemStackDetected = true;
				}
			}
		}
		// The flag is still false here only when no base flag was found, so this message never
		// comes with a reward.
		if (!ItemStackDetected) {
			if (entity instanceof Player _player) {
				// The message is posted only when the level is not client-side, so it appears
				// once. The false argument sends it to chat rather than the action bar.
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7c" + "No base flag found!")), false);
			}
		}
	}

	//ALL REMAINING CODE IS NECESSARY HELPER CODE
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemStack) {
		// The method returns true at the first non-empty stack that passes ItemStack's static
		// match test against the probe; the probe's own count plays no part. A non-player entity
		// always gets false.
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// Bundling the three inventory lists lets one nested loop cover every slot group.
			for (List<ItemStack> combinedInv : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack stack : combinedInv)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemStack)) {
						// The first match ends the scan, so the order of the lists does not change
						// the result.
						return true;
					}
		}
		// This is also the result for non-player entities.
		return false;
	}
}
