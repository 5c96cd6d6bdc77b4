/*
 * Turns one plain coloured flag from a player's inventory into one Hertfordshire flag. execute
 * runs the same steps twice, and the two passes share the local hasBaseFlag. In the first pass it
 * walks a fixed list of sixteen base-flag types, and at the first one hasEntityInInventory reports
 * present it takes one from the inventory and sets the flag. In the second pass the flag is
 * already set, so it gives FLAG_OF_HERTFORDSHIRE and skips every search. When no base flag is
 * found, a chat message is sent in place of the reward.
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
 * Holds no state of its own, so each call acts only on the entity passed in.
 */
public class HertfordshireSetProcedure {
	/**
	 * Spends one base flag and gives one finished flag per call. Example: a player holding a red
	 * flag and a blue flag misses white through brown and loses one red flag in pass one. The blue
	 * flag is kept, and pass two gives one Hertfordshire flag. A non-player entity fails every
	 * inventory check, so nothing changes and no message is sent.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any inventory is read.
		if (entity == null)
			return;
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// This is false in the first pass, so the reward is only given after a base flag was
			// taken in the pass before. The give check sits ahead of the searches, which keeps the
			// reward out of the same pass as the removal.
			if (hasBaseFlag) {
				if (entity instanceof Player player) {
					ItemStack itemToDrop = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_HERTFORDSHIRE.get()).m_41777_();
					// The count is forced to 1 so one finished flag comes out for the one base
					// flag spent.
					itemToDrop.m_41764_(1);
					// Forge's helper puts the stack into the player's inventory and drops it into
					// the world if there is no room.
					ItemHandlerHelper.giveItemToPlayer(player, itemToDrop);
				}
			}
			// The sixteen checks below run in a fixed order and each is gated on hasBaseFlag. At
			// most one base flag is taken per call, and it is the earliest colour in this list
			// that the player holds, so reordering the checks changes which colour is spent.
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					{
						// hasEntityInInventory already returned false for non-players, so this
						// type check always passes here.
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The predicate compares item identity only, so any stack of this item
							// matches. The limit of 1 keeps the removal to a single flag even when
							// the player holds a full stack.
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					// Setting this skips the remaining colour checks in this pass and triggers the
					// reward in the next.
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
			// This is the last colour tried. If none of the sixteen were found, hasBaseFlag stays
			// false and the second pass repeats the same search with the same result.
			if (!hasBaseFlag) {
				if ((hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player player) {
							ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, player.f_36095_.m_39730_());
						}
					}
					hasBaseFlag = true;
				}
			}
		}
		// This is reached with hasBaseFlag still false only when both passes found nothing. The
		// message goes only to Player entities, and only when m_5776_ on the player's level
		// returns false.
		if (!hasBaseFlag && entity instanceof Player player && !player.m_9236_().m_5776_())
			player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Reports whether the entity is a Player holding any non-empty stack that m_41656_ treats as
	 * equal to the probe stack. It reads the inventory and never changes it.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (!(_ent instanceof Player _player))
			return false;
		Inventory inv = _player.m_150109_();
		// Searches three of the inventory's item lists in turn and returns at the first match, so
		// a later list is read only when the earlier ones had none.
		for (List<ItemStack> items : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
			for (ItemStack itemstack : items)
				if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
					return true;
		}
		// No list held a match, which also covers a completely empty inventory.
		return false;
	}
}
