/*
 * Trades a single plain colored flag from a player's inventory for one Pays de la Loire flag.
 * Sixteen colors are tried in a fixed order from white to purple, each through
 * hasEntityInInventory. The first match is spent, and a later loop pass gives the new flag via
 * Forge's ItemHandlerHelper. Without a match no item changes hands, and a player is told in chat
 * that no base flag was found.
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
 * Has no fields; each call relies only on locals and the passed entity's inventory.
 */
public class PaysDeLaLoireSetProcedure {
	/**
	 * Returns immediately for a null entity.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Set once a color has been spent. It then guards every remaining check and triggers the
		// grant on the following pass.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;

		// the flag is handed out on the pass after a base flag was consumed
		for (int i = 0; i < 2; i++) {
			// The grant can only happen on pass 1, because pass 0 always starts with the flag
			// false. Example: with only a cyan flag, pass 0 spends the cyan and pass 1 gives one
			// FLAG_OF_PAYS_DE_LA_LOIRE.
			if (hasBaseFlag) {
				if (entity instanceof Player player) {
					ItemStack stack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_PAYS_DE_LA_LOIRE.get()).m_41777_();
					stack.m_41764_(1);
					// When the inventory has no room, giveItemToPlayer drops the stack at the
					// player instead.
					ItemHandlerHelper.giveItemToPlayer(player, stack);
				}
			}

			// White has the highest priority; each later check runs only while no earlier color
			// has matched.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// The predicate matches any stack whose item is the same object, ignoring
					// other stack data. The limit of 1 is passed together with the player's
					// f_36095_.m_39730_().
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				// This is reached only for a Player, since hasEntityInInventory is false for any
				// other entity.
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
			// Final check. A player holding purple and any earlier color keeps the purple.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player player) {
					ItemStack removeStack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					player.m_150109_().m_36022_(p -> removeStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
				hasBaseFlag = true;
			}
		}

		// If pass 0 found nothing, pass 1 finds nothing either, so the message is sent once. It is
		// gated on a Player whose m_9236_().m_5776_() is false.
		if (!hasBaseFlag && entity instanceof Player player && !player.m_9236_().m_5776_()) {
			player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Short-circuits on the first matching stack. A non-Player or an inventory without a match
	 * gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			// Only these three Inventory lists are searched, in this order.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> stacks : compartments) {
				for (ItemStack stack : stacks) {
					// Stacks where m_41619_() is true are passed over. Matching uses
					// ItemStack.m_41656_ against the probe stack.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		// Reached when no list holds a match or the entity is not a Player.
		return false;
	}
}
