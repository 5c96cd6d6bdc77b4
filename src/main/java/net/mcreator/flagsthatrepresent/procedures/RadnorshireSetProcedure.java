/*
 * Turns one plain coloured base flag from a player's inventory into one flag of Radnorshire. The
 * body of execute runs twice. On the first pass it checks sixteen colours in a fixed order,
 * removes a single item of the first colour it finds and sets baseFlag. On the second pass it
 * gives the player one finished flag through ItemHandlerHelper. hasEntityInInventory does every
 * presence check, and when no colour is found a red chat message is shown instead, with nothing
 * taken or given.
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

public class RadnorshireSetProcedure {
	/**
	 * A null entity returns at once. A non-Player entity still runs both passes but has no effect,
	 * because every inventory check, removal and reward requires a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// baseFlag is the only state shared between the two passes: false means no base flag has
		// been consumed yet, true means one was removed and the reward is owed.
		boolean baseFlag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		baseFlag = false;
		// Worked case: a player holds 3 red and 2 blue flags. Pass 0 skips the reward, finds no
		// white through brown, removes one red (leaving 2 red, 2 blue) and skips blue because
		// baseFlag is now true. Pass 1 gives one Radnorshire flag and skips every removal.
		for (int index0 = 0; index0 < 2; index0++) {
			// The reward check comes before the removal checks, so it cannot fire in the same pass
			// that set baseFlag. It runs only in pass 1, which gives at most one finished flag per
			// call.
			if ((baseFlag) && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_RADNORSHIRE.get()).m_41777_();
				// The count is forced to 1, so exactly one flag is handed over whatever count the
				// new stack started with.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each colour check is guarded by !baseFlag, so once a colour is consumed the later
			// checks are skipped. This keeps the cost to one base flag and gives white the highest
			// priority and purple the lowest.
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate compares item objects by reference, so any stack of this item
					// matches whatever its other data. The argument 1 caps removal at one item,
					// and the third argument passes a container from the player's f_36095_ menu to
					// the same call.
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Reaching here means hasEntityInInventory returned true, which it does only for a
				// Player, so the removal above has run as well.
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			// The remaining colours repeat the same check, remove one, set baseFlag pattern. Only
			// their order decides which one is spent when several are held.
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFlag = true;
			}
			if ((!baseFlag) && (hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))))) {
				if (entity instanceof Player _player) {
					final ItemStack itemstackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_((itemstackcondition) -> itemstackToRemove.m_41720_() == itemstackcondition.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Purple is the last fallback. If nothing matched in pass 0, pass 1 repeats every
				// check on an unchanged inventory and again finds nothing.
				baseFlag = true;
			}
		}
		// baseFlag is still false after both passes only when none of the sixteen colours was
		// present, or the entity is not a Player.
		if (!baseFlag) {
			// The message goes out only for a Player whose m_9236_().m_5776_() is false. The
			// leading section-sign code colours the text red.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as a non-empty stack in f_35974_, f_35975_ or f_35976_ satisfies
	 * ItemStack.m_41656_ against stack. It returns false for non-Player entities and when nothing
	 * matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// ImmutableList.of holds the inventory's own three list objects, not copies of their
			// contents, so the scan reads the current slots.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack itemstack : compartment) {
					// Empty stacks are skipped before the comparison, so an empty slot never
					// counts as a match.
					if ((!itemstack.m_41619_()) && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Reached for non-Player entities or when no scanned stack matched.
		return false;
	}
}
