/*
 * Turns one plain coloured flag from a player's inventory into one FLAG_OF_ISLES_OF_SCILLY item.
 * execute loops twice over a shared local hasBaseFlag. In the first pass it searches sixteen base
 * flags in a fixed order through hasEntityInInventory, removes one unit of the first found and
 * sets the flag. In the second pass it sees the flag and gives the new item. If the flag is still
 * false after both passes, the player is told in chat that no base flag was found.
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
 * Holds only static methods; execute keeps all of its state in locals, so nothing is shared
 * between calls.
 */
public class IslesOfScillySetProcedure {
	/**
	 * A null entity returns immediately. A non-player entity can never match a base flag and
	 * cannot receive items or messages, so the call does nothing. Example: with two white flags
	 * and one black flag held, one white flag is removed, because white is checked first. One
	 * white flag and the black flag remain, and one set flag is given.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The only state linking the two passes and the final message check.
		boolean hasBaseFlag = false;
		{
			hasBaseFlag = false;
		}
		{
			// First pass consumes one base flag, second pass hands out the set flag
			for (int _i2 = 0; _i2 < 2; _i2++) {
				// False throughout the first pass, so nothing is given before payment; in the
				// second pass it is true only if a base flag was removed in the first.
				if (hasBaseFlag && entity instanceof Player _player) {
					// Copied and forced to count 1, so each successful call yields exactly one set
					// flag; giveItemToPlayer drops it beside the player if the inventory has no
					// room.
					ItemStack setStack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ISLES_OF_SCILLY.get()).m_41777_();
					setStack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, setStack);
				}
				// The !hasBaseFlag guard on every colour block stops the chain after the first
				// match, so one call consumes at most one base flag. Block order is the priority
				// order: white first and purple last.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate compares m_41720_ results by reference, and the limit of 1
						// means only one unit of the matched flag is taken. The
						// f_36095_.m_39730_() slots are passed along with the inventory.
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					// Set even when the entity is not a Player, though a match is only possible
					// for a Player.
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _plr) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
			}
		}
		// Reached only when none of the sixteen colours was found; the second loop pass simply
		// re-ran those checks with the same result.
		if (!hasBaseFlag) {
			// Sent only when m_5776_ on m_9236_() returns false, and only to a Player; other
			// entities get no message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7cNo base flag found!")), false);
		}
	}

	/**
	 * Scans the three lists f_35974_, f_35975_ and f_35976_ of the player's Inventory and returns
	 * true on the first non-empty stack that ItemStack.m_41656_ matches against itemstack. A
	 * non-player, or no match anywhere, gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			for (List<ItemStack> list : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack itemstack1 : list) {
					// Empty slots are excluded by m_41619_; stack size is not compared, so any
					// count of at least one qualifies.
					if (!itemstack1.m_41619_() && ItemStack.m_41656_(itemstack1, itemstack))
						return true;
				}
			}
		}
		// Also returned for every entity that is not a Player.
		return false;
	}
}
