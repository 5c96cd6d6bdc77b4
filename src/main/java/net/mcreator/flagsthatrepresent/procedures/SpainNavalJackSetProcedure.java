/*
 * Turns one plain colored base flag from a player's inventory into a single Spain naval jack flag.
 * execute checks a fixed color order from white to purple. For each color it calls
 * hasEntityInInventory to test the three inventory lists, then makes an m_36022_ call on the
 * player's inventory for the first color that matches. The local flagsfound carries that result
 * from the first loop pass to the second, and the second pass grants FLAG_OF_SPAIN_NAVAL_JACK.
 * When no color matches, a chat message is sent instead, but only if m_5776_ on the player's level
 * is false.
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

/**
 * Has only static members and keeps no fields, so each execute call works from the inventory as it
 * is at that moment.
 */
public class SpainNavalJackSetProcedure {

	/**
	 * A null entity returns at once with no message. A non-Player entity gets past the null check,
	 * but hasEntityInInventory always returns false for it, so nothing is taken or given, and the
	 * final message also needs a Player, so that entity sees nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// flagsfound is the only state linking the two passes: the first pass sets it, and both
		// the second pass and the message check after the loop read it.
		boolean flagsfound = false;
		flagsfound = false;
		// First pass takes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// This branch can never run on the first pass, because flagsfound starts false.
			// Example: a red flag found on pass 0 makes pass 1 enter here once and grant one
			// result stack, and the color checks below are then skipped.
			if (flagsfound) {
				if (entity instanceof Player _player) {
					// The result stack goes through m_41777_ and m_41764_(1) before
					// ItemHandlerHelper.giveItemToPlayer passes it to the player.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SPAIN_NAVAL_JACK.get())
							.m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Every color check after the first is gated on !flagsfound, so at most one base flag
			// is used per call, and earlier colors win. Example: a player holding orange and blue
			// flags fails white through red, matches orange, and the blue check is skipped. If
			// nothing matches, this block runs again on the second pass and gives the same result.
			if (!flagsfound) {
				// Check for White Flag
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate accepts any inventory stack whose m_41720_ is the same
						// reference as the white flag stack's. It is passed with a count of 1 and
						// the player's f_36095_.m_39730_() value.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					// This is set outside the Player cast, but hasEntityInInventory only returns
					// true for a Player, so the cast always succeeds whenever this line is
					// reached.
					flagsfound = true;
				}
				// Check for Light Grey Flag
				if (!flagsfound
						&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						// The presence test above uses ItemStack.m_41656_, while this predicate
						// compares only m_41720_. Both are built from a fresh stack of the same
						// block.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Grey Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Black Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Brown Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Red Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Orange Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Yellow Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Lime Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Green Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Cyan Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Blue Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Light Blue Flag
				if (!flagsfound
						&& hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Pink Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Magenta Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
				// Check for Purple Flag
				if (!flagsfound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						// Purple is checked last, so it is used only when none of the other
						// fifteen listed colors is present.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
					flagsfound = true;
				}
			}
		}
		// flagsfound is still false here only when all sixteen colors failed on both passes.
		if (!flagsfound) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first stack in Inventory's f_35974_, f_35975_ or f_35976_ list that is
	 * not m_41619_ and passes ItemStack.m_41656_ against the given stack. Returns false for a
	 * non-Player entity or when every slot fails.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The order of the three lists only decides which slots are tested first; it never
			// changes the boolean result.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_,
					inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack2 : list) {
					if (!itemstack2.m_41619_() && ItemStack.m_41656_(itemstack2, itemstack))
						return true;
				}
			}
		}
		// A non-Player entity always ends up here, which is why execute can never find a base flag
		// for one.
		return false;
	}
}
