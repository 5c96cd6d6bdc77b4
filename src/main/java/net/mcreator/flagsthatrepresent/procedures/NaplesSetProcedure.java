/*
 * Trades one plain coloured flag from a player's inventory for a Naples flag. execute runs one
 * loop twice. On the first pass it checks sixteen colours in a fixed order, removes the first one
 * found and sets hasBaseFlag. On the second pass that flag makes it hand over the Naples flag.
 * hasEntityInInventory is the presence test used before each removal, and hasBaseFlag is the only
 * state carried between the passes. If no colour is present, both passes come up empty and the
 * player gets a chat message instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class NaplesSetProcedure {
	/**
	 * A null entity returns at once. A non-Player entity also ends with no change, because
	 * hasEntityInInventory returns false for it and the closing message requires a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Whether a base flag has been taken from the player's inventory
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		{
			// Two passes: the first takes one base flag (checked in order), the second gives the set flag
			for (int index0 = 0; index0 < 2; index0++) {
				// Once a base flag has been taken, give the Naples flag
				if (hasBaseFlag) {
					// The give block sits before the colour checks, so it cannot fire in the pass
					// that found the base flag. It runs at the top of the second pass, and nothing
					// resets hasBaseFlag, so at most one Naples flag is given per call.
					if (entity instanceof Player _player) {
						// A fresh stack is built from the registered FLAG_OF_NAPLES block, passed
						// through m_41777_, and then m_41764_ is called with 1.
						// ItemHandlerHelper.giveItemToPlayer then places it with the player,
						// dropping it if it does not fit.
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_NAPLES.get())).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Until a base flag is found, try each colour in order and remove the first one present
				if (!hasBaseFlag) {
					// Presence is tested here with hasEntityInInventory (ItemStack.m_41656_),
					// while the removal below matches by comparing m_41720_ results. hasBaseFlag
					// is set once the check passes, even when the Player cast below does not
					// match.
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
							// m_36022_ receives a predicate, a count of 1 and the value of
							// f_36095_.m_39730_(). The predicate compares only the m_41720_
							// results of the template and each candidate stack, so no other part
							// of the stack takes part in the match.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				// Worked case: a player holding a red and a blue flag fails white through brown,
				// matches here and loses one red flag. Every later guard, blue included, is then
				// skipped, so the blue flag stays and the second pass gives one Naples flag.
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					// Purple is the last of the sixteen colours. If it also misses, hasBaseFlag
					// stays false and the second pass repeats all sixteen checks against an
					// unchanged inventory. The error message after the loop is then sent when the
					// level check passes.
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
		}
		// If no base flag was found, show error message
		if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Returns true when any non-empty stack in the inventory lists f_35974_, f_35975_ or f_35976_
	 * passes ItemStack.m_41656_ against the given stack. The lists are checked in that order, and
	 * the || stops at the first hit. Entities that are not players always get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr) {
			return _plr.m_150109_().f_35974_.stream().anyMatch(stackToCheck -> !stackToCheck.m_41619_() && ItemStack.m_41656_(stackToCheck, stack)) || _plr.m_150109_().f_35975_.stream().anyMatch(stackToCheck -> !stackToCheck.m_41619_() && ItemStack.m_41656_(stackToCheck, stack))
					|| _plr.m_150109_().f_35976_.stream().anyMatch(stackToCheck -> !stackToCheck.m_41619_() && ItemStack.m_41656_(stackToCheck, stack));
		}
		return false;
	}
}
