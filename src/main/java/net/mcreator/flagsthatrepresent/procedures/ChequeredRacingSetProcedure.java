/*
 * Trades one plain colored flag from a player's inventory for one chequered racing flag. execute
 * tests sixteen colored flag types in a fixed order with hasEntityInInventory and removes one item
 * of the first type found through the inventory's m_36022_ call. It then gives a single
 * CHEQUERED_RACING_FLAG stack through Forge's ItemHandlerHelper. The local hasBaseFlag carries the
 * scan result into the give step and into the final chat-message check, so a player with no
 * colored flag loses nothing and gets a message instead.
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

public class ChequeredRacingSetProcedure {
	/**
	 * A null entity returns at once. A non-Player passes this check, but every later step needs a
	 * Player, so it ends with nothing taken, given or messaged.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Set true by the first colored flag that is found. It gates the reward branch, every
		// later color check and the message at the end, and stays false when no colored flag is
		// held.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the set flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This branch sits above the color checks, so in the first pass it always sees false
			// and is skipped. It fires only in the second pass, after the first pass has set the
			// flag.
			if (hasBaseFlag) {
				if (entity instanceof Player _player) {
					// Builds a new stack from the registry object, runs m_41777_ on it and passes
					// 1 to m_41764_. Since this branch runs in one pass only, each call of execute
					// hands out one such stack.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CHEQUERED_RACING_FLAG.get()).m_41777_();
					_setstack.m_41764_(1);
					// giveItemToPlayer inserts the stack into the player's inventory and drops any
					// part that does not fit, so a full inventory still yields the flag.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (!hasBaseFlag) {
				// Colors are tried as white, light grey, grey, black, brown, red, orange, yellow,
				// lime, green, cyan, blue, light blue, pink, magenta, purple. Each check is
				// guarded by !hasBaseFlag, so only the first color held is used. Example: a player
				// holding red and blue flags has the red one taken and keeps the blue.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())) == true) {
					// m_36022_ receives three things: a predicate that matches stacks whose
					// m_41720_ result is the same object as the white flag's, the count 1, and the
					// m_39730_ result of the player's f_36095_ container.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())) == true) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					hasBaseFlag = true;
				}
			}
		}
		if (!hasBaseFlag) {
			// For a non-Player the ternary yields false and this test passes, but the inner
			// instanceof check then sends nothing. For a Player the message goes out only when
			// m_5776_ on its m_9236_ returns false.
			if ((entity instanceof Player _plr ? _plr.m_9236_().m_5776_() : false) == false) {
				if (entity instanceof Player _player)
					_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Returns true at the first non-empty stack that ItemStack.m_41656_ reports as matching
	 * itemstack. It returns false when nothing matches or when the entity is not a Player, which
	 * makes every color check in execute fail for such entities.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Only these three lists are searched, in the order f_35974_, f_35975_, f_35976_; a
			// stack held anywhere else does not count.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> items : compartments) {
				for (ItemStack stack : items) {
					// Stacks that m_41619_ reports as empty are skipped before the comparison, so
					// empty slots never match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
