/*
 * Exchanges one dyed base flag from a player's inventory for one Isle of Skye flag, following the
 * same flow as IsleOfPurbeckSetProcedure. Sixteen ordered colour checks call hasEntityInInventory.
 * The first colour found has one item removed and sets flaggys, and the second pass of a
 * two-iteration loop gives the Isle of Skye flag. With no base flag present the player is warned
 * instead, and entities that are not Players are left unchanged.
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

public class IsleOfSkyeSetProcedure {
	/**
	 * A null entity returns immediately. A single call consumes at most one base flag and grants
	 * at most one Isle of Skye flag.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Tracks whether a base flag has been taken. It gates later checks, triggers the grant and
		// suppresses the warning.
		boolean flaggys = false;
		flaggys = false;
		// Pass one removes a flag and pass two grants the reward. Example: holding only a green
		// flag, pass one skips the eight colours ahead of green, removes one green flag and sets
		// flaggys. Pass two then gives one Isle of Skye flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// False on pass one, so the reward can never be given before a base flag has been
			// taken.
			if (flaggys) {
				if (entity instanceof Player) {
					ItemStack _setval = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_SKYE.get())
							.m_41777_();
					_setval.m_41764_(1);
					// Any part of the stack that cannot fit in the inventory is dropped rather
					// than lost.
					ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setval);
				}
			}
			// Checks run from white to purple. The !flaggys guard means only the first colour the
			// player holds is consumed.
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Matches by item identity only, and the count argument 1 limits the
						// removal to one item.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				// Set regardless of the removal call's result. It blocks the remaining colours and
				// arms the grant for the next pass.
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
			// The final colour. If nothing matched by here, pass two repeats the same failing
			// checks and flaggys ends false.
			if (!flaggys && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				flaggys = true;
			}
		}
		// Only a Player receives the red "No base flag found!" warning, and only when m_5776_ on
		// its level returns false.
		if (!flaggys && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Scans three inventory lists for a non-empty stack matching the probe under
	 * ItemStack.m_41656_ and returns on the first match.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// One ImmutableList joins the three lists so a single nested loop covers every slot in
			// them.
			for (List<ItemStack> _mainInventory : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_))
				for (ItemStack stack : _mainInventory)
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
		}
		// Non-players and players without a match both end here, so execute does nothing for them
		// except the warning to a Player.
		return false;
	}
}
