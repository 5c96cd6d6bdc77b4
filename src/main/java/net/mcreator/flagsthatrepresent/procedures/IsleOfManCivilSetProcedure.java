/*
 * Turns one plain coloured base flag from a player's inventory into one civil Isle of Man flag.
 * execute makes two passes over sixteen guarded colour checks. On the first pass it asks
 * hasEntityInInventory about each base flag in fixed order, takes one item of the first colour
 * present and sets the local hasBaseFlag, which makes later checks skip. The second pass finds
 * hasBaseFlag set and gives the finished flag. When no base flag is present nothing changes except
 * a chat message to the player; a non-player entity changes nothing, since the search returns
 * false for it.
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

public class IsleOfManCivilSetProcedure {

	/**
	 * No fields are used; hasBaseFlag is local, so every call is independent and each successful
	 * call uses up one more base flag.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before the inventory is touched.
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false; //affirms that no base flag has been found. once set, no further base flags are consumed.
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int i = 0; i < 2; i++) {
			// Because giving is checked before searching, the civil flag is granted on the pass
			// following the one where a base flag was removed. For example, removal on pass 0
			// leads to the grant on pass 1.
			if (hasBaseFlag == true) {
				if (entity instanceof Player _player) {
					// A fresh single civil Isle of Man flag is built on each grant, with
					// m_41764_(1) applied, regardless of how many base flags were in the
					// inventory.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_MAN_CIVIL.get()).m_41777_();
					_setstack.m_41764_(1);
					// ItemHandlerHelper.giveItemToPlayer puts the stack into the inventory and
					// drops any part that cannot fit beside the player, so the result is never
					// discarded.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}

			// Colours are tried in this order: white, light grey, grey, black, brown, red, orange,
			// yellow, lime, green, cyan, blue, light blue, pink, magenta, purple. Only the first
			// colour present is taken; someone holding grey and purple flags loses one grey flag.
			if (hasBaseFlag == false) {
				{
					boolean found = false;
					// The single-iteration loop runs its body once; found passes the result out so
					// hasBaseFlag changes only after the removal.
					for (int index0 = 0; index0 < 1; index0++) {
						// The presence check goes through hasEntityInInventory and
						// ItemStack.m_41656_, whereas the removal below matches items purely by
						// m_41720_ identity.
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
								// The predicate tests m_41720_ equality with ==, and the count
								// argument 1 caps the removal at one item, leaving the rest of a
								// stack of white flags in place.
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					// Traced for a player holding only a white flag: pass 0 removes it here and
					// the other fifteen checks skip; pass 1 grants the civil flag first and then
					// skips all sixteen.
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			// Runs only when white was absent. Each later colour block uses the same guard, test,
			// single removal and flag update.
			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index1 = 0; index1 < 1; index1++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index2 = 0; index2 < 1; index2++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index3 = 0; index3 < 1; index3++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index4 = 0; index4 < 1; index4++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			// Red is the sixth colour checked and is taken only when white, light grey, grey,
			// black and brown are all missing.
			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index5 = 0; index5 < 1; index5++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index6 = 0; index6 < 1; index6++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index7 = 0; index7 < 1; index7++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index8 = 0; index8 < 1; index8++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index9 = 0; index9 < 1; index9++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index10 = 0; index10 < 1; index10++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index11 = 0; index11 < 1; index11++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index12 = 0; index12 < 1; index12++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index13 = 0; index13 < 1; index13++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index14 = 0; index14 < 1; index14++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}

			// Purple is checked last. Without it hasBaseFlag remains false, and the second pass
			// searches the same unchanged inventory again.
			if (hasBaseFlag == false) {
				{
					boolean found = false;
					for (int index15 = 0; index15 < 1; index15++) {
						if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
							found = true;
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
					if (found) {
						hasBaseFlag = true;
					}
				}
			}
		}
		// After both passes, a false hasBaseFlag means no colour matched, so the inventory is
		// unchanged and no civil flag was given.
		if (hasBaseFlag == false) {
			// Only a Player whose level fails the m_5776_ check receives the message. The literal
			// text opens with a formatting code, and false is the second argument to m_5661_.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Answers whether a Player holds any stack that ItemStack.m_41656_ treats as equal to
	 * itemstack. Every other entity type gives false, and the inventory is only read.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// The lists f_35974_, f_35975_ and f_35976_ are searched in that order, and a hit in
			// any one is enough.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Stacks that m_41619_ reports true for are passed over without comparison.
					if (stack.m_41619_())
						continue;
					// The search stops at the first match and returns true; the count is ignored,
					// so one item suffices.
					if (ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Returned for non-player entities and when none of the three lists held a match.
		return false;
	}

}
