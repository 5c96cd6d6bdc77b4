/*
 * Exchanges the first plain coloured flag found in a player's inventory for one Nashville flag.
 * execute walks sixteen colours in a fixed priority order and removes one matching flag. It
 * records the success in hasBaseFlag and relies on a second loop pass to give the reward, so the
 * removal always precedes the give. hasEntityInInventory supplies the presence test for each
 * colour. When nothing matches, no item changes hands and a chat message is shown to the player.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class NashvilleSetProcedure {
	/**
	 * Null returns immediately. For a non-Player entity every presence check is false and the
	 * message needs a Player, so the call has no visible effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Set on the first pass by whichever colour check succeeds first. The second pass reads it
		// to decide on the give, and the final message reads it once more.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// Two passes: the first takes one base flag (checked in order), the second gives the set flag
		{
			// Two passes are needed because the give block comes before the checks. A flag taken
			// in pass 0 is rewarded only at the top of pass 1, so with one pass nothing would ever
			// be given.
			for (int index0 = 0; index0 < 2; index0++) {
				// Once a base flag has been taken, give the Nashville flag
				if (hasBaseFlag) {
					if (entity instanceof Player _player) {
						// A new stack of the registered FLAG_OF_NASHVILLE block goes through
						// m_41777_ and m_41764_(1). ItemHandlerHelper.giveItemToPlayer then stores
						// it with the player, dropping it in the world when there is no room.
						ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_NASHVILLE.get())).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Until a base flag is found, try each colour in order and remove the first one present
				if (!hasBaseFlag) {
					// White has the highest priority; each later guard runs only while hasBaseFlag
					// is still false. The order of these sixteen blocks therefore decides which
					// flag is used up when several are held.
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
							// Removal goes through m_36022_ with a count of 1 and a predicate that
							// compares m_41720_ results, not the ItemStack.m_41656_ test used by
							// the presence check above.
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
				// Worked case: a player holding only brown and lime flags fails white, light grey,
				// grey and black, matches brown here and loses one brown flag. The lime check is
				// skipped, and pass 1 gives one Nashville flag.
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())) == true) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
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
				// Purple is checked last. A miss here leaves hasBaseFlag false through both
				// passes, because the inventory is unchanged between them, so the error message
				// after the loop follows.
				if (!hasBaseFlag) {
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
		// If no base flag found, show error message
		if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Searches the inventory lists f_35974_, f_35975_ and f_35976_ in turn, skipping stacks where
	 * m_41619_ is true, and returns true on the first one that ItemStack.m_41656_ matches against
	 * the given stack. Any entity that is not a Player yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr) {
			return _plr.m_150109_().f_35974_.stream().anyMatch(stackToCheck -> !stackToCheck.m_41619_() && ItemStack.m_41656_(stackToCheck, stack)) || _plr.m_150109_().f_35975_.stream().anyMatch(stackToCheck -> !stackToCheck.m_41619_() && ItemStack.m_41656_(stackToCheck, stack))
					|| _plr.m_150109_().f_35976_.stream().anyMatch(stackToCheck -> !stackToCheck.m_41619_() && ItemStack.m_41656_(stackToCheck, stack));
		}
		return false;
	}
}
