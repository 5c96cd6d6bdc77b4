/*
 * Converts one plain colored flag from a player's inventory into one Kosice Region flag. execute
 * loops twice over the local hasBaseFlag boolean. Pass one checks sixteen base flags in a fixed
 * order through hasEntityInInventory, takes a single copy of the first one found and sets the
 * boolean. Pass two sees it set and gives the finished flag. When no base flag exists, a red chat
 * message goes to the player on the server side only, and entities that are not players are left
 * unchanged.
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
 * No fields exist, so nothing carries over between execute calls.
 */
public class KosiceRegionSetProcedure {
	/**
	 * A null entity ends the call. Trace for a player holding only a purple flag: pass one fails
	 * the fifteen earlier checks, matches purple, removes one purple flag and sets hasBaseFlag.
	 * Pass two gives one finished flag and skips every check. If the same player held a white flag
	 * too, white would be taken instead and the purple flag kept.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Records that a base flag was consumed. It unlocks the reward in pass two and blocks
		// every later check, so one call never removes more than one base flag.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Placed ahead of the base-flag checks so it can fire only in the next iteration after
			// a removal. Putting it after them would give a flag in pass one and again in pass
			// two.
			if (hasBaseFlag && entity instanceof Player) {
				// A new finished-flag stack is built and copied, and its count is then set to one.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_KOSICE_REGION.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's helper inserts the stack into the player's inventory and drops whatever
				// does not fit near the player.
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
			// Sixteen checks follow in a fixed priority, white first and purple last. The
			// !hasBaseFlag guard means only the first held color is consumed and the rest are
			// skipped.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player) {
					// Takes away at most one item of the same item type, matching on item alone,
					// so stack data does not stop the removal. The player's crafting container
					// goes to the call too.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				// Only players reach here, because hasEntityInInventory answers false for any
				// other entity.
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					(((Player) entity).m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1,
							((Player) entity).f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
		}
		// Runs only when both passes found no base flag. Checking isClientSide limits the message
		// to the server side, and the section-sign prefix makes the text red.
		if (!hasBaseFlag && entity instanceof Player && !(entity.m_9236_().m_5776_())) {
			((Player) entity).m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans the player's inventory and returns true at the first non-empty stack that ItemStack's
	 * static comparison finds equal to the given stack. It returns false for non-players or when
	 * nothing matches. It reads only the three item lists, not the crafting container used during
	 * removal.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player) {
			Inventory inventory = ((Player) entity).m_150109_();
			// The three lists are grouped in an ImmutableList purely so a single nested loop can
			// visit them in turn.
			for (List<ItemStack> list : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack itemstack : list) {
					// The emptiness test comes first, so empty slots can never produce a match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
