/*
 * Converts one plain coloured flag held by a player into a single Emilia-Romagna flag. execute
 * tests sixteen colours in a fixed priority through hasEntityInInventory, takes one item of the
 * first colour present, and in the second pass of a two-pass loop hands out the result with
 * ItemHandlerHelper. The local hasBaseFlag is the only state linking the passes, and it controls
 * both the reward and whether later colours are still tried. Non-player entities see no effect and
 * no message, while a player without a matching flag is told so in chat.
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
 * Only static members, so each execute call is independent and keeps no state afterwards.
 */
public class EmiliaRomagnaSetProcedure {

	/**
	 * Returns at once on a null entity. Example: with one yellow and one lime flag, yellow is
	 * checked before lime, so one yellow flag is removed, the lime flag is kept, and one
	 * Emilia-Romagna flag is given.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag of any colour, second pass hands out the resulting flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Pass 0 always sees false here because the flag starts false. Pass 1 sees true only
			// if pass 0 matched, which caps the reward at one flag per call.
			if (hasBaseFlag) {
				if ((entity instanceof Player player)) {
					{
						// Creates a one-item stack of the Emilia-Romagna block's item. Forge's
						// giveItemToPlayer adds it to the inventory, or drops it by the player if
						// it does not fit.
						ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_EMILIA_ROMAGNA.get()).m_41777_();
						setStack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(player, setStack);
					}
				}
			}
			// The !hasBaseFlag guard on each check turns the chain into an else-if: once one
			// colour matches, all later colours are skipped. White has the highest priority and
			// purple the lowest.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The lambda matches by reference equality on m_41720_(), so other data on
						// a stack does not affect the match. The value 1 is passed as the amount.
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				// Non-players always fail hasEntityInInventory, so only a Player gets here, after
				// the removal above has run.
				hasBaseFlag = true;
			}
			// Repeats the white-flag pattern for the next colour in the priority order.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			// Checked after blue, so a player holding both loses the blue flag, not the light blue
			// one.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			// Purple is tried last. With no earlier match and no purple flag, hasBaseFlag remains
			// false for this pass.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack((FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				if ((entity instanceof Player player)) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
		}
		if (!hasBaseFlag && (entity instanceof Player player && !player.m_9236_().m_5776_())) {
			player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks f_35974_, f_35975_ and f_35976_ and returns true on the first stack that passes the
	 * m_41619_ test and matches the probe under ItemStack.m_41656_. Anything else, including any
	 * non-player entity, yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Grouping the three lists with ImmutableList.of lets a single nested loop scan them
			// all, in this order.
			for (List<ItemStack> compartment : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack itemstackiterator : compartment) {
					// The m_41619_ guard skips empty slots before the item comparison is made.
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, stack))
						return true;
				}
			}
		}
		return false;
	}
}
