/*
 * Trades one plain colored flag held by a player for one Guatemala civil flag. Over two loop
 * passes, execute first consumes one unit of the highest-priority base flag that
 * hasEntityInInventory reports. It then gives the new flag on the following pass, with foundBase
 * linking the two steps. When none of the 16 listed colors is present, the inventory is left as it
 * was and a server-side chat warning is shown. Non-player entities pass the null check but match
 * nothing, so the call has no effect on them.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GuatemalaCivilSetProcedure {
/**
 * A null entity returns straight away. Any other entity runs the full two-pass loop. The outcome
 * is either exactly one flag taken and one given, or, for a player without a base flag, nothing
 * changed and a warning sent.
 */
public static void execute(Entity entity) {
if (entity == null) return;
// foundBase is shared across both iterations and is never reset inside the loop. That is what lets
// pass 1 know that pass 0 consumed something.
boolean foundBase = false;
foundBase = false;
// Exactly two passes are needed. Take a player holding only a pink flag. Pass 0 reaches the pink
// block, removes one pink flag and sets foundBase. Pass 1 enters the grant block and then skips
// every check. A third pass would grant a second flag.
for (int index0 = 0; index0 < 2; index0++) {
// On pass 0 this is always false, since the removal chain below has not run yet. The grant
// therefore can only follow a successful removal.
if (foundBase) {
if (entity instanceof Player _player) {
// A new stack of the target block is copied and set to count 1. The player receives one flag
// regardless of how many base flags they hold.
ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_GUATEMALA_CIVIL.get()).m_41777_();
_setstack.m_41764_(1);
// If the inventory has no space, Forge's helper drops the flag near the player instead of losing
// it.
ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
}
}
// This !foundBase guard ends the chain after the first hit. White has top priority and purple the
// lowest, so a player holding both white and purple loses only a white flag.
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
// Removal is capped at one unit and matches on Item identity. Besides the inventory, the player's
// 2x2 crafting grid is passed as a container to search.
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
// Setting the flag here makes every later color block a no-op on this pass. It also triggers the
// grant on the next pass.
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
// Purple is the last fallback. If this block also misses, foundBase stays false through both
// passes.
if (!foundBase) {
boolean foundItem = hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()));
if (foundItem) {
if ((entity) instanceof Player _player)
{ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());}
foundBase = true;
}
}
}
// foundBase is only false here when no listed color was found on pass 0. In that case the grant
// block never ran either.
if (!foundBase) {
// For a non-player this yields false, and no message is sent. For a player, the message goes out
// only from the logical server, so it is not shown twice.
if ((entity instanceof Player _plr ? !_plr.m_9236_().m_5776_() : false)) {
// The message is sent to chat rather than the action bar, as the false argument selects. The
// literal text starts with a Minecraft formatting code.
if (entity instanceof Player)
((Player) entity).m_5661_(Component.m_237113_("§cNo base flag found!"), false);
}
}
}
/**
* Checks if an entity (player) has a particular item in inventory
* @param entity The entity to check
* @param pattern The ItemStack pattern to search for
* @return true if found, else false
*/
private static boolean hasEntityInInventory(Entity entity, ItemStack pattern) {
// A non-Player entity has no inventory to inspect here, so it falls through to false.
if (entity instanceof Player _player) {
Inventory inv = _player.m_150109_();
// Main inventory, armor and offhand compartments
java.util.List<java.util.List<ItemStack>> containers = ImmutableList.of(
inv.f_35974_,
inv.f_35975_,
inv.f_35976_
);
// The scan returns on the first match, so which compartment holds the flag does not affect the
// result.
for (java.util.List<ItemStack> container : containers) {
for (ItemStack stack : container) {
// The empty check comes first, so empty slots can never match. ItemStack.isSame then decides
// whether the stack counts as the pattern's item.
if (!stack.m_41619_() && ItemStack.m_41656_(stack, pattern)) {
return true;
}
}
}
}
// This is reached for non-players and for players whose scanned compartments hold no matching
// stack.
return false;
}
}
