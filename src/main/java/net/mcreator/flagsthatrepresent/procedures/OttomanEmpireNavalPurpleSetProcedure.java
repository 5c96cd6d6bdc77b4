/*
 * Swaps one plain coloured base flag in a player's inventory for one Ottoman Empire naval purple
 * flag. execute loops twice over the same sixteen candidate flags. The first pass finds and
 * removes one base flag, and the second pass gives out the finished flag because the shared
 * hasBaseFlag is now set. hasEntityInInventory checks each candidate before it is removed. When no
 * candidate is present, only a red warning is sent and no item changes hands.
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

public class OttomanEmpireNavalPurpleSetProcedure {
	/**
	 * Returns at once on null. For entities that are not players the later Player tests all fail,
	 * so the call has no effect and sends no message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Local state linking the passes: set once a base flag is taken, after which every removal
		// branch is skipped and the hand-out branch runs in the next pass.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;

		// First pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The order matters: this test comes before the removal checks, so it cannot fire in
			// the pass that removes the flag and fires only in the following pass, giving one flag
			// per removed flag.
			if (hasBaseFlag && entity instanceof Player player) {
				ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_NAVAL_PURPLE.get()).m_41777_();
				// One item per call, whatever the stack's initial count.
				setStack.m_41764_(1);
				// Forge's giveItemToPlayer places the stack in the inventory and drops the
				// remainder near the player if there is no room.
				ItemHandlerHelper.giveItemToPlayer(player, setStack);
			}
			// The sixteen checks run top to bottom, and the first flag found wins. A player
			// holding both white and purple flags loses the white one, since white is checked
			// first and purple last.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Matching compares the m_41720_ results by reference, so count and tag data
					// are ignored. The limit passed is 1, and the menu's m_39730_ slots are passed
					// as well.
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				// This flag turns every later check in this pass and the next pass into a no-op,
				// which stops a second base flag from being consumed.
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// The last candidate, so a player who has only a purple base flag still gets a purple
			// flag after that flag is used.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player player1) {
					ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					player1.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1, player1.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
		}
		// Reached with hasBaseFlag false only if both passes found nothing. The warning is gated
		// on the level's m_5776_ check being false.
		if (!hasBaseFlag && entity instanceof Player player && !player.m_9236_().m_5776_()) {
			// The §c prefix is the legacy code for red text.
			player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Searches the player's inventory lists for the first non-empty slot matching stack under
	 * ItemStack.m_41656_ and returns true there. It never removes anything and gives false for
	 * non-players.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// These three lists are the only places searched, in this order.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstackiterator : list) {
					// Empty slots are skipped before the item comparison.
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, stack)) {
						return true;
					}
				}
			}
		}
		// Returned when no list holds a match or the entity is not a player.
		return false;
	}
}
