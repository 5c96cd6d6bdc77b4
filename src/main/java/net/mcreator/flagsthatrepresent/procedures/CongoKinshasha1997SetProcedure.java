/*
 * Swaps one plain colored flag held by a player for one Congo-Kinshasa 1997 flag. execute walks a
 * fixed sequence of sixteen base colors, from white through purple, and asks hasEntityInInventory
 * about each. It deletes a single item of the first color present and then gives the result on the
 * loop's second pass. A local hasBaseFlag ties the passes and color checks together, capping each
 * call at one flag consumed and one result given. If no base color is held, the player is told so
 * in chat.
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
 * A fieldless holder of static methods, so nothing carries over from one call to the next.
 */
public class CongoKinshasha1997SetProcedure {
	/**
	 * Takes any entity, but every inventory check fails for non-players, so for them the call has
	 * no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Flips from false to true only once, when the first base flag is removed. The later color
		// checks, the reward on the second pass and the closing message test all depend on it.
		boolean hasBaseFlag;
		hasBaseFlag = false;
		// First pass takes one base flag, second pass hands out the result if one was taken
		for (int i = 0; i < 2; i++) {
			// On the first pass this is always false, so the reward cannot come before a flag is
			// taken. On the second pass it holds only if a flag was removed, which gives exactly
			// one reward.
			if (hasBaseFlag) {
				if (entity instanceof Player _player) {
					// Give result once we've found at least one valid flag
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_CONGO_KINSHASHA_1997.get()).m_41777_();
					// A count of 1 keeps the exchange at one flag in, one flag out.
					_setstack.m_41764_(1);
					// Forge's helper inserts the stack into the inventory and drops it at the
					// player when there is no room, so a full inventory still gets the result.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Because each check requires !hasBaseFlag, only the first held color in this order is
			// used. A player holding yellow and blue loses one yellow flag, and the blue check
			// never runs.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Matching compares m_41720_ by identity, and the limit of 1 removes just one
					// item even from a full stack. The last argument is taken from the player's
					// f_36095_.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Only players can reach this line, since hasEntityInInventory is false for every
				// other entity.
				hasBaseFlag = true;
			}
			// Each following block repeats this pattern for its own color, so their order decides
			// which flag a player with several colors gives up.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Purple closes the sequence. When no color matched on the first pass, the second pass
			// runs the same checks on the same inventory and matches nothing again.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				// Remove first found base item
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Being last, this assignment only happens when all fifteen earlier colors were
				// absent.
				hasBaseFlag = true;
			}
		}
		// Checked once both passes are done, so it fires only if nothing was consumed. It stays
		// silent when the level's m_5776_ is true.
		if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Scans the three inventory lists in order and returns true on the first non-empty stack that
	 * ItemStack.m_41656_ matches against the probe. Returns false when no stack matches or the
	 * entity is not a Player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Wrapping f_35974_, f_35975_ and f_35976_ together lets one nested loop search them
			// all.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					// Stacks where m_41619_ is true are passed over without comparing.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// The fallback for non-players and for misses alike, which keeps non-player entities out
		// of the exchange.
		return false;
	}
}
