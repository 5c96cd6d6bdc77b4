/*
 * Turns one plain colored base flag from a player's inventory into the Saudi Arabia flag. execute
 * runs two passes. Pass one searches sixteen base colors in a fixed order through
 * hasEntityInInventory and removes one flag of the first color found. Pass two gives the finished
 * flag if pass one succeeded, with FlagFound as the only state shared between them. When no base
 * flag exists, a server-side player receives a chat message, and other entity types are left
 * untouched.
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
 * Stateless holder of static methods; nothing persists between calls to execute.
 */
public class SaudiArabiaSetProcedure {
	/**
	 * Exchanges at most one base flag for one finished flag per call; a non-player fails every
	 * lookup, so it loses nothing, gains nothing and gets no message.
	 */
	public static void execute(Entity entity) {
		// Returns before any lookup or message when there is no entity.
		if (entity == null)
			return;
		// True once a base flag has been removed; it decides the payout in pass two and whether
		// the failure message is sent.
		boolean FlagFound = false;
		FlagFound = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Checked before the search in each pass, so the flag taken in pass one is paid for at
			// the start of pass two; with only two passes, the payout happens once per successful
			// call.
			if ((FlagFound) && (entity instanceof Player _player)) {
				// Builds a single finished flag: a new stack, copied and then set to a count of 1.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_SAUDI_ARABIA.get()).m_41777_();
				_setstack.m_41764_(1);
				// The Forge helper adds the stack to the inventory and drops any overflow near the
				// player, so the reward still arrives when every slot is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (!(FlagFound)) {
				// White is tried first, and the chain ends at the first color present: holding a
				// green and a grey flag costs the grey one, since grey is third and green tenth.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Clears at most one item whose type equals the base flag, and also hands
						// over the player's crafting grid as an extra container for the removal to
						// search; the limit of 1 applies even when the slot holds a stack.
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					// Once set, every later color in this pass is skipped, pass two does no
					// lookups, and the payout at the top of pass two fires.
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
			if (!(FlagFound)) {
				// Purple ends the list; when it is missing too, FlagFound remains false and pass
				// two runs the same sixteen failing lookups again.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player1) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
					}
					FlagFound = true;
				}
			}
		}
		// Only a failed search on a level that is not client-side produces the message, so a
		// client-side call stays silent; the false argument sends the text to chat instead of the
		// action bar.
		if (!(FlagFound) && (entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * True when any non-empty stack in the main slots, armor slots or offhand matches the probe;
	 * the crafting grid is not included, and a non-player entity always yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// The compartments are scanned in sequence with an early return on the first hit, so
			// their order changes only when the scan stops.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack2 : list) {
					// Empty slots are skipped, and the static stack comparison ignores counts, so
					// a slot holding many flags still matches the one-item probe.
					if (!itemstack2.m_41619_() && ItemStack.m_41656_(itemstack2, itemstack)) {
						return true;
					}
				}
			}
		}
		// Reached for non-players and for players holding no matching stack in any compartment.
		return false;
	}
}
