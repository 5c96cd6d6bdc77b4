/*
 * Trades one plain coloured flag held by a player for one Timurid Empire flag. execute loops twice
 * over a fixed list of sixteen colours. On the first pass it uses hasEntityInInventory to find the
 * first colour present, removes one item of it and sets the local hasBaseFlag. On the second pass
 * it skips the colour checks and gives the finished flag. If no colour was found, hasBaseFlag
 * stays false and a red "No base flag found!" message is sent instead.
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
 * Holds no fields. Every execute call starts from a new local hasBaseFlag, so separate calls never
 * share state.
 */
public class TimuridEmpireSetProcedure {
	/**
	 * Returns early on null. A non-Player entity never passes hasEntityInInventory, so the call
	 * leaves it unchanged and sends it nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null) return;
		// Links the two passes. It is set by the removal on pass 0 and read by the give step on
		// pass 1.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		{
			// first pass consumes one base flag, second pass hands out the finished flag
			int _index = 0;
			// 1 + 1 gives exactly two passes. The give step comes first in the body, so on pass 0
			// it still sees false, and on pass 1 it fires once. If the give step were moved below
			// the colour checks, it would run on both passes and hand out two flags.
			while (_index < 1 + 1) {
				// Only a Player can reach this with hasBaseFlag true, since every colour check
				// goes through hasEntityInInventory. The pattern just binds _player.
				if (hasBaseFlag && entity instanceof Player _player) {
					// The finished flag is made as a new stack each call. Forge's
					// ItemHandlerHelper.giveItemToPlayer adds it to the inventory, or drops it at
					// the player if the inventory has no room.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TIMURID_EMPIRE.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Fixed priority from white to purple. The hasBaseFlag guard means only the first colour
				// present is used. For example, holding yellow and pink removes one yellow.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					{
						Entity _ent = entity;
						// The removal below matches slots by comparing m_41720_ results with ==,
						// against a new white flag stack. It is passed a count of 1 and a value
						// from the player's f_36095_ through m_39730_.
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Once set, this skips the remaining fifteen colour checks for the rest of
					// execute.
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				// Last colour tried. If purple is also missing, hasBaseFlag stays false through
				// both passes, and the message below is the only effect of the call.
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					hasBaseFlag = true;
				}
				// On pass 1 every colour check is skipped, because hasBaseFlag is already true, or
				// because nothing matched on pass 0.
				_index++;
			}
		}
		// hasBaseFlag stays false only if no listed colour was found, so nothing was removed or given.
		// The message depends on the level's m_5776_ check being false.
		if (!hasBaseFlag && (entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			_player.m_5661_(Component.m_237113_("\u00a7cNo base flag found!"), (false));
	}

	/**
	 * Reports whether a Player's inventory holds a non-empty stack that ItemStack.m_41656_ matches
	 * with itemstack. Any non-Player gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory inventory = _plr.m_150109_();
			// Walks f_35974_, f_35975_ and f_35976_ in that order and returns on the first hit.
			for (List<ItemStack> compartment : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack inventoryStack : compartment) {
					// Stacks for which m_41619_ holds are passed over without a comparison.
					if (inventoryStack.m_41619_())
						continue;
					if (ItemStack.m_41656_(inventoryStack, itemstack))
						return true;
				}
			}
		}
		// The result when the entity is not a Player or no stack in the three lists matched.
		return false;
	}
}
