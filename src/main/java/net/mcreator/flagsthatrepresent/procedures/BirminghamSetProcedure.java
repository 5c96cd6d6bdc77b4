/*
 * Turns one plain coloured flag from a player's inventory into a single Birmingham flag. execute
 * runs a two-pass loop: on the first pass sixteen guarded blocks probe the inventory through
 * hasEntityInInventory in a fixed colour order, remove the first colour found and set hasBaseFlag.
 * That flag stops the remaining probes, makes the second pass hand out the result flag, and
 * decides whether a failure message is sent at the end.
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

public class BirminghamSetProcedure {
	/**
	 * Only a Player can match, lose or receive anything, because hasEntityInInventory returns
	 * false for other entities and each give and message step also requires a Player, so other
	 * entities pass through silently; a null entity returns at once.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBaseFlag is the state the loop's steps share; once set it is never cleared, so the
		// second pass always sees the outcome of the first.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the resulting flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The give step comes before the colour checks on purpose. On the first pass, hasBaseFlag
			// is still false, so nothing is handed out yet. If this step were moved below the
			// checks, a successful first pass would hand out the flag on both passes.
			if (hasBaseFlag && entity instanceof Player _player) {
				// The give step runs at most once per call, on the second pass, and each run
				// builds one fresh stack of the result flag.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BIRMINGHAM.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's giveItemToPlayer places the stack in the player's inventory and drops
				// whatever does not fit near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Colours are checked white first and purple last, and the !hasBaseFlag guard on every
			// block limits a call to one colour. Example: a player carrying red and blue flags
			// loses one red flag, since red is sixth in the order and blue twelfth, and keeps all
			// blue flags.
			if (!hasBaseFlag) {
				{
					// Presence is tested first, so the removal below runs only when
					// hasEntityInInventory found a match.
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The removal predicate compares only the m_41720_ results of the two
							// stacks, by reference, which is a different test from the m_41656_
							// comparison that set _found.
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			// Each following block repeats this pattern for the next colour and runs only while no
			// colour has been taken yet.
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
			// Purple is the last probe; if it is also absent, the first pass ends with hasBaseFlag
			// false and the second pass repeats all sixteen probes against the unchanged
			// inventory, again finding nothing.
			if (!hasBaseFlag) {
				{
					boolean _found = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
					if (_found) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
		}
		// After both passes hasBaseFlag is false only when none of the sixteen colours was
		// present, and then the player is told instead of receiving a flag.
		if (!hasBaseFlag && entity instanceof Player _player) {
			// The message is sent only when m_5776_ on the m_9236_ result returns false.
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first stack in the three inventory lists that matches the probe, and
	 * false for non-player entities, an empty inventory or no match. Each caller passes a freshly
	 * built probe that is only read here.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// ImmutableList.of lets one nested loop walk the three lists in turn; stacks for which
			// m_41619_ returns true are skipped before m_41656_ compares them with the probe.
			for (List<ItemStack> _allType : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_))
				for (ItemStack _stk : _allType)
					if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, stack))
						return true;
		}
		// Reached by every non-player entity and by players whose lists hold no match.
		return false;
	}
}
