/*
 * Turns one plain coloured flag from a player's inventory into a single Romania socialist
 * opposition flag. execute makes two passes. On the first it tries sixteen colours in a fixed
 * order, removes one item of the first colour that hasEntityInInventory finds, and sets
 * hasBaseFlag. On the second pass that flag makes it give the finished flag. If no colour matched,
 * the player gets a chat message and nothing is taken or given.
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

public class RomaniaSocialistOppositionSetProcedure {
	/**
	 * Any entity may be passed, but only a Player is searched, charged or paid. For any other
	 * entity hasEntityInInventory returns false, so the call ends with no effect and no message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The only state carried between the two passes: once set, it skips every remaining colour
		// check and turns on the give step.
		boolean hasBaseFlag = false;
		{
			// Two passes are needed because the give step sits above the colour checks in the loop
			// body. With one pass, hasBaseFlag would only become true after the give step had
			// already been skipped.
			final int _forEndCount2 = 2;
			final int _forEndInt2 = _forEndCount2;
			// First pass consumes one base flag, second pass hands out the finished flag
			forBlock2: for (int index2 = 0; index2 < _forEndInt2; index2++) {
				// False on the first pass, so nothing is given there. On the second pass it runs
				// once, so each call yields at most one finished flag.
				if (hasBaseFlag) {
					if (entity instanceof Player _player) {
						// A fresh stack with its count set to one. Forge's giveItemToPlayer puts
						// it in the inventory and drops whatever does not fit.
						ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ROMANIA_SOCIALIST_OPPOSITION.get()).m_41777_();
						_stktoadd.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
					}
				}
				// Each colour block runs only while no base flag has been taken, so their order is
				// a priority. A player holding both a white and a red flag loses the white one and
				// keeps the red.
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The predicate compares items by identity (==), so any stack of the
							// white flag item qualifies whatever its other data, and the limit
							// passed is 1.
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
				// Purple is tried last, so it is spent only when none of the fifteen colours above
				// is present.
				if (!hasBaseFlag) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						hasBaseFlag = true;
					}
				}
			}
		}
		// Still false only if neither pass matched. The second pass repeats the same sixteen
		// searches and fails again, so no item was removed.
		if (!hasBaseFlag) {
			// Only a Player is told, and only when m_5776_ on its level returns false. The text
			// begins with a § formatting code.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack in the player's three inventory compartments that
	 * passes ItemStack.m_41656_ against the probe stack. For a non-Player it returns false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Gathers the three compartment lists so that one nested loop covers them all.
			List<List<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					// Empty stacks are skipped before the comparison.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
