/*
 * Converts one plain coloured flag from a player's inventory into a single FLAG_OF_ANDALUSIA item.
 * execute tests sixteen colour flags in a fixed order through hasEntityInInventory and removes one
 * of the first colour it finds. The local baseFlag carries that success from the first loop pass
 * to the second, where the reward is given. When no colour is found, a chat message is sent
 * instead, and an entity that is not a Player gets nothing at all.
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

/**
 * Has only static members and no fields, so each call to execute stands alone with its own local
 * baseFlag.
 */
public class AndalusiaSetProcedure {
	/**
	 * A null entity returns at once with no message. Trace for a player holding two grey flags and
	 * no white or light grey: pass 0 skips the give, fails the white and light grey tests, removes
	 * one grey and sets baseFlag; pass 1 gives one FLAG_OF_ANDALUSIA and skips every test, leaving
	 * one grey flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Turns true at most once, on the first colour found, and is never reset to false, so
		// every later test in the same call is blocked.
		boolean baseFlag = false;
		baseFlag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This give step must stay ahead of the colour tests: placed after them, pass 0 would
			// give a flag right after the removal and pass 1 would give a second one, yielding two
			// flags from one base.
			if (baseFlag == true) {
				if (entity instanceof Player _player) {
					// The new stack is copied with m_41777_ and set to a count of 1, so a
					// successful call hands out exactly one item.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ANDALUSIA.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's giveItemToPlayer inserts the stack into the player's inventory and
					// drops whatever does not fit near the player, so a full inventory still
					// receives the reward.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Tests run in priority order from white to purple, and only the first colour present
			// is consumed; a player holding red and blue flags loses one red and keeps all the
			// blue.
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The limit argument 1 caps removal at one item whose m_41720_ result is the
					// same object as the white flag's, so a stack of 5 drops to 4.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Set even if the Player branch above were skipped, but that cannot happen here,
				// because hasEntityInInventory already returned false for any non-player.
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if (baseFlag == false && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) == true) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
		}
		// Still false only when neither pass found any of the sixteen colours; nothing was
		// removed, so pass 1 repeated the same failing tests.
		if (baseFlag == false) {
			// The message reaches only a Player, and only when m_5776_ on that player's level
			// returns false.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true on the first non-empty entry in f_35974_, f_35975_ or f_35976_ of the player's
	 * inventory that ItemStack.m_41656_ reports as matching stack; no match, or an entity that is
	 * not a Player, gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// ImmutableList.of holds references to the three inventory lists, so one nested loop
			// scans them in that order without copying their contents.
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack itemstack : list) {
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		return false;
	}
}
