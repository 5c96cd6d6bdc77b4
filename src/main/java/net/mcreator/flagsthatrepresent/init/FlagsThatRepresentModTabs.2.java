package net.mcreator.flagsthatrepresent.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

// Creative mode tabs of the mod; the regional flags tab lists the regional flag blocks.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagsThatRepresentModTabs {
	/**
	 * Every id registered here takes this namespace, so "regional_flags_tab" becomes
	 * flags_that_represent:regional_flags_tab. Tabs exist only once this register is attached to
	 * the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "flags_that_represent");
	/**
	 * The builder supplier runs when the registry fires, not when this class loads. Because of
	 * that, the block RegistryObjects it reads only have to be filled by then, not during static
	 * init. OTHER_FLAGS_TAB is read through getId(), which gives the id without that tab having
	 * been built, so the link holds whichever tab is created first. withTabsBefore puts this tab
	 * after the tab with that id. The icon supplier is lazy too and reads FLAG_OF_ARIZONA, which
	 * is also one of the listed entries. Removing that block means editing both places. The key
	 * string contains the mod id and "regional_flags_tab", so renaming the tab without changing
	 * the string leaves the two out of step.
	 */
	public static final RegistryObject<CreativeModeTab> REGIONAL_FLAGS_TAB = REGISTRY.register("regional_flags_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.flags_that_represent.regional_flags_tab")).m_257737_(() -> new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ARIZONA.get())).m_257501_((parameters, tabData) -> {
				// This lambda runs every time the tab's contents are built, which can happen more
				// than once, so it must only add entries. Each get() resolves a block
				// RegistryObject at that moment. A block that was never registered makes get()
				// throw, and the tab then fails to build. Entries appear in the order of these
				// calls: 746 in all, one block per call. Listing the same block twice makes
				// building fail, so check for an existing constant before adding one.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BEKTASHI_ORDER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KABYLIA.get().m_5456_());
				// From ADELAIDE to WESTERN_AUSTRALIA the constants stay in alphabetical order.
				// Place new ones by name to keep it that way.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ADELAIDE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIAN_CAPITAL_TERRITORY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRISBANE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHRISTMAS_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COCOS_KEELING_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DANGAR_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DARWIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HOBART.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LORD_HOWE_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MELBOURNE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MER_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_SOUTH_WALES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORFOLK_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHERN_TERRITORY.get().m_5456_());
				// PERTH and PERTH_SCT are separate blocks and both are listed. The suffix is the
				// only thing that keeps the two constants apart.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PERTH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_QUEENSLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAIBAI_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SCOTLAND_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_AUSTRALIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SYDNEY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TASMANIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TIWI_ISLANDS.get().m_5456_());
				// VICTORIA_STATE and VICTORIA_CA are distinct blocks, and neither stands in for
				// the other.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VICTORIA_STATE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WESTERN_AUSTRALIA.get().m_5456_());
				// This run is not alphabetical, since BURGENLAND comes after GRAZ. Sorting it
				// would move these flags within the tab.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CARINTHIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EISENSTADT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GRAZ.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BURGENLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LOWER_AUSTRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SALZBURG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_STYRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TYROL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UPPER_AUSTRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VIENNA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VORARLBERG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WIENER_NEUSTADT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BARBUDA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAKHCHIVAN.get().m_5456_());
				// Variant constants ending in _VAR, _CIVIL, _STATE and the like usually sit right
				// after their base flag, so related flags appear side by side.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAKHCHIVAN_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_REPUBLIKA_SRPSKA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AMBAZONIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BAKASSI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AIRDRIE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALBERTA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_COLUMBIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CALGARY.get().m_5456_());
				// CAMBRIDGE_ON keeps its suffix as part of the constant name. Use it as it stands
				// when referring to this block.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAMBRIDGE_ON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAPE_BRETON_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAPE_BRETON_ISLAND_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHARLOTTETOWN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EDMONTON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FREDERICTON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HALIFAX.get().m_5456_());
				// HAMILTON and HAMILTON_BM are two blocks, both listed. Removing one does not
				// cover the other.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HAMILTON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IQALUIT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KITCHENER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LABRADOR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LACOMBE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LEDUC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LETHBRIDGE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MANITOBA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONTREAL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_BRUNSWICK.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEWFOUNDLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEWFOUNDLAND_AND_LABRADOR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHWEST_TERRITORIES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NOVA_SCOTIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NUNATSIAVUT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NUNAVUT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ONTARIO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTTAWA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PRINCE_EDWARD_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_QUEBEC.get().m_5456_());
				// QUEBEC and QUEBEC_CITY are separate entries. Each needs its own call.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_QUEBEC_CITY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_REGINA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAGUENAY_LAC_SAINT_JEAN.get().m_5456_());
				// ST_ALBERT and ST_JOHNS come before SASKATCHEWAN here. Sorting this run strictly
				// by constant name would move them.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ST_ALBERT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ST_JOHNS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SASKATCHEWAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TORONTO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VANCOUVER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VANCOUVER_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VICTORIA_CA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WESTERN_CANADA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WHITEHORSE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WINNIPEG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_YELLOWKNIFE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_YUKON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LOGONE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JUAN_FERNANDEZ_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RAPA_NUI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EAST_TURKESTAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HONG_KONG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INNER_MONGOLIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MACAU.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TIBET.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOHEMIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRNO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CESKE_BUDEJOVICE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CZECH_SILESIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HRADEC_KRALOVE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KLADNO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIBEREC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MORAVIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OLOMOUC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OSTRAVA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PARDUBICE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PLZEN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PRAGUE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_USTI_NAD_LABEM.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ZLIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FAROE_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREENLAND.get().m_5456_());
				// CORNWALL is listed here, far from CORNWALL_ENSIGN, which breaks the usual
				// variant-after-base placement. Edit both when changing either.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CORNWALL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OROMIA_INDEPENDENT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AQUITAINE_DUCHY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUVERGNE_RHONE_ALPES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOURGOGNE_FRANCHE_COMTE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITTANY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CENTRE_VAL_DE_LOIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CORSICA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_GUIANA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_GUIANA_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_POLYNESIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GRAND_EST.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUADELOUPE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUADELOUPE_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HAUTS_DE_FRANCE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ILE_DE_FRANCE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIMOUSIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LORRAINE_DUCHY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LYON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MANCHE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARSEILLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARTINIQUE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARTINIQUE_IPSEITE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARTINIQUE_SNAKES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MAYOTTE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MIDI_PYRENEES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NANTES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_CALEDONIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORMANDY_DUCHY.get().m_5456_());
				// NORMANDY_DUCHY and NORMANDY_VAR are adjacent, with no plain NORMANDY constant in
				// the list.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORMANDY_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NOUVELLE_AQUITAINE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OCCITANIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PARIS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PARIS_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PAYS_DE_LA_LOIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PROVENCE_ALPES_COTE_D_AZUR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RENNES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_REUNION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_REUNION_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_BARTHELEMY.get().m_5456_());
				// SAINT_MARTIN, SAINT_MARTIN_JE and SAINT_MARTIN_GG are three different blocks,
				// each listed once.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARTIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PIERRE_AND_MIQUELON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_STRASBOURG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WALLIS_AND_FUTUNA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ABKHAZIA.get().m_5456_());
				// ABKHAZIA_NAVAL follows its base, like the other variants.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ABKHAZIA_NAVAL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ADJARA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OSSETIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BADEN_WURTTEMBERG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BADEN_WURTTEMBERG_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BAVARIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BAVARIA_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BERLIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRANDENBURG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BREMEN.get().m_5456_());
				// BREMEN and BREMEN_STATE are both kept. The suffixed constant is a separate
				// block, not an alias.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BREMEN_STATE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COLOGNE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRANKFURT_AM_MAIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HAMBURG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HAMBURG_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HESSE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LOWER_SAXONY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LOWER_SAXONY_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MECKLENBURG_VORPOMMERN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MECKLENBURG_VORPOMMERN_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTH_RHINE_WESTPHALIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RHINELAND_PALATINATE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAARLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAXONY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAXONY_ANHALT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SCHLESWIG_HOLSTEIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_THURINGIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WESTERN_TOGOLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JAMMU_AND_KASHMIR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KHALISTAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAGALIM.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ACEH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RIAU.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WEST_PAPUA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ABRUZZO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AOSTA_VALLEY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_APULIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BARI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BASILICATA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOLOGNA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRESCIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CALABRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAMPANIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CATANIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CATANZARO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EMILIA_ROMAGNA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FLORENCE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRIULI_VENEZIA_GIULIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GENOA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LAZIO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIGURIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LOMBARDY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARCHE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MESSINA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MILAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOLISE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAPLES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PADUA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PALERMO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PARMA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PESCARA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PIEDMONT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PISA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_REGGIO_EMILIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROME.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROME_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SALERNO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SARDINIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SICILY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRENTINO_ALTO_ADIGE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRIESTE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TURIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TUSCANY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UMBRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VENETO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VENICE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VERONA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOMBASA_REPUBLIC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALYTUS_COUNTY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KAUNAS.get().m_5456_());
				// City and county pairs such as KAUNAS and KAUNAS_COUNTY, or VILNIUS and
				// VILNIUS_COUNTY, are distinct blocks, each added once.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KAUNAS_COUNTY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KLAIPEDA_COUNTY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARIJAMPOLE_COUNTY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PANEVEZYS_COUNTY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SIAULIAI_COUNTY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TAURAGE_COUNTY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TELSIAI_COUNTY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UTENA_COUNTY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VILNIUS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VILNIUS_COUNTY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZAWAD.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GAGAUZIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GAGAUZIA_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRANSNISTRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRANSNISTRIA_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RIF_REPUBLIC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAHRAWI_ARAB_DEMOCRATIC_REPUBLIC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KAWTHOOLEI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARUBA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BONAIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CURACAO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SABA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SINT_EUSTATIUS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SINT_MAARTEN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUCKLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHATHAM_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHRISTCHURCH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COOK_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DUNEDIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INVERCARGILL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAPIER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NELSON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIUE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTAGO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PALMERSTON_NORTH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROSS_DEPENDENCY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TOKELAU.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WELLINGTON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIGER_DELTA_REPUBLIC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIGER_DELTA_REPUBLIC_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORWEGIAN_ANTARCTIC_DEPENDENCIES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZAD_KASHMIR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOUGAINVILLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BANGSAMORO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GDANSK.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREATER_POLAND_VOIVODESHIP.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KRAKOW.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LESSER_POLAND_VOIVODESHIP.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LODZ.get().m_5456_());
				// LODZ and LODZ_VOIVODESHIP are two entries. Dropping either leaves the other in
				// the tab.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LODZ_VOIVODESHIP.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LOWER_SILESIAN_VOIVODESHIP.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MASOVIAN_VOIVODESHIP.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_POMERANIAN_VOIVODESHIP.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_POZNAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SILESIAN_VOIVODESHIP.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SILESIAN_VOIVODESHIP_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PODKARPACKIE_VOIVODESHIP.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WARSAW.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WROCLAW.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AMADORA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AVEIRO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZORES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRAGA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CALDAS_DA_RAINHA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAMARA_DE_LOBOS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COIMBRA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FARO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FELGUEIRAS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FUNCHAL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LISBON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MADEIRA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PAREDES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PONTA_DELGADA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PORTO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_POVOA_DE_VARZIM.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SETUBAL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SINTRA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VILA_NOVA_DE_GAIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VISEU.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ADYGEA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALTAI_REPUBLIC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BASHKORTOSTAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BURYATIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHECHNYA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHUVASHIA.get().m_5456_());
				// CRIMEA_REPUBLIC here and CRIMEA further down are separate blocks, and both are
				// listed.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CRIMEA_REPUBLIC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DAGESTAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INGUSHETIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KABARDINO_BALKARIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KALMYKIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KARACHAY_CHERKESSIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KARELIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KARELIA_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KHAKASSIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOMI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOMI_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARI_EL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MORDOVIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAKHA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TATARSTAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TUVA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UDMURTIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEVIS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BANSKA_BYSTRICA_REGION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRATISLAVA.get().m_5456_());
				// BRATISLAVA and BRATISLAVA_REGION are distinct entries.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRATISLAVA_REGION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOSICE_REGION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NITRA_REGION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PRESOV_REGION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRENCIN_REGION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRNAVA_REGION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ZILINA_REGION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PUNTLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOMALILAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOMALILAND_VAR.get().m_5456_());
				// SOMALILAND has two variants, _VAR and _CIVIL, and all three stay together.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOMALILAND_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALICANTE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANDALUSIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARAGON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ASTURIAS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BADALONA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BALEARIC_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BARCELONA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BASQUE_COUNTRY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BILBAO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CACERES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CADIZ.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CANARY_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CANARY_ISLANDS_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CANTABRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CASTELLON_DE_LA_PLANA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CASTILE_AND_LEON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CASTILLA_LA_MANCHA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_ESTELADA_BLUE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_ESTELADA_GREEN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_ESTELADA_RED.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_SENYERA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CEUTA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CORDOBA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EL_HIERRO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ELCHE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EXTREMADURA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FORMENTERA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FUERTEVENTURA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GALICIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GALICIA_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GIJON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GRAN_CANARIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GRANADA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IBIZA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LA_PALMA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LA_RIOJA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LANZAROTE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LAS_PALMAS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_L_HOSPITALET_DE_LLOBREGAT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MADRID.get().m_5456_());
				// MADRID and MADRID_COMMUNITY are separate blocks.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MADRID_COMMUNITY.get().m_5456_());
				// MARBELLA comes before MALAGA, so this run is not strictly alphabetical.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARBELLA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MALAGA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MALLORCA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MELILLA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MENORCA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOSTOLES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MURCIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MURCIA_REGION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAVARRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SANTANDER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SEVILLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TENERIFE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TERRASSA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TOLEDO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VALENCIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VALENCIA_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VALLADOLID.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VIGO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VITORIA_GASTEIZ.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ZARAGOZA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DARFUR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_KORDOFAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ZANZIBAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHERN_CYPRUS.get().m_5456_());
				// CRIMEA is a separate block from CRIMEA_REPUBLIC listed earlier. Keep both.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CRIMEA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ABU_DHABI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AJMAN_DUBAI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FUJAIRAH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RAS_AL_KHAIMAH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UMM_AL_QUWAIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AKROTIRI_AND_DHEKELIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AKROTIRI_AND_DHEKELIA_AIR_FORCE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALDERNEY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANGUILLA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANGUILLA_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ASCENSION_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BERMUDA.get().m_5456_());
				// BERMUDA_STATE follows BERMUDA as its variant.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BERMUDA_STATE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRECQHOU.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_ANTARCTIC_TERRITORY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_INDIAN_OCEAN_TERRITORY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_VIRGIN_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_VIRGIN_ISLANDS_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAYMAN_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAYMAN_ISLANDS_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ENGLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FALKLAND_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FALKLAND_ISLANDS_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GIBRALTAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GIBRALTAR_CIVIL.get().m_5456_());
				// GIBRALTAR has _CIVIL and _STATE variants, which stay contiguous with the base.
				// The GUERNSEY and JERSEY entries below follow the same pattern.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GIBRALTAR_STATE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUERNSEY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUERNSEY_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUERNSEY_STATE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HERM.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_MAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_MAN_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JERSEY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JERSEY_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JERSEY_STATE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JETHOU.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIHOU.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONTSERRAT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHERN_IRELAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHERN_IRELAND_ULSTER_BANNER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PITCAIRN_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_HELENA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SARK.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SCOTLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRISTAN_DA_CUNHA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TURKS_AND_CAICOS_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TURKS_AND_CAICOS_ISLANDS_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WALES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WALES_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WALES_STATE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALABAMA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALASKA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AMERICAN_SAMOA.get().m_5456_());
				// This block is also the tab's icon supplier, so this entry and the icon both
				// depend on FLAG_OF_ARIZONA being registered.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARIZONA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARKANSAS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BAKER_HOWLAND_JARVIS_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CALIFORNIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHARLOTTE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHARLOTTE_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHICAGO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COLORADO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COLUMBUS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CONNECTICUT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DALLAS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DELAWARE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DENVER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EL_PASO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FLORIDA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FORT_WORTH.get().m_5456_());
				// GEORGIA_USA carries its suffix in the constant name. Refer to it exactly as
				// written.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GEORGIA_USA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUAM.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HAWAII.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HOUSTON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IDAHO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ILLINOIS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INDIANA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INDIANAPOLIS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IOWA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JACKSONVILLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JOHNSTON_ATOLL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KANSAS.get().m_5456_());
				// KANSAS_BANNER follows KANSAS as a variant.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KANSAS_BANNER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KENTUCKY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KINGMAN_REEF.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LAS_VEGAS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LOS_ANGELES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LOUISIANA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MAINE.get().m_5456_());
				// Variants with _REDESIGN, like MAINE_REDESIGN and NEW_JERSEY_REDESIGN, come right
				// after their base.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MAINE_REDESIGN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARYLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARYLAND_CALVERT_BANNER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARYLAND_CROSSLAND_BANNER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MASSACHUSETTS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MASSACHUSETTS_BLUE_HILL_BANNER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MASSACHUSETTS_MAYFLOWER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MICHIGAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MIDWAY_ATOLL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MINNESOTA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MISSISSIPPI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MISSOURI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONTANA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NASHVILLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAVASSA_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEBRASKA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEVADA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_HAMPSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_JERSEY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_JERSEY_REDESIGN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_MEXICO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_YORK.get().m_5456_());
				// NEW_YORK and NEW_YORK_CITY are two blocks, each listed once.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_YORK_CITY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTH_CAROLINA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTH_DAKOTA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHERN_MARIANA_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OHIO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OKLAHOMA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OKLAHOMA_CITY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OREGON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PALMYRA_ATOLL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PENNSYLVANIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PENNSYLVANIA_KEYSTONE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PHILADELPHIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PHOENIX.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PUERTO_RICO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PUERTO_RICO_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RHODE_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RHODE_ISLAND_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAN_ANTONIO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAN_DIEGO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAN_FRANCISCO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAN_JOSE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SEATTLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_CAROLINA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_DAKOTA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TENNESSEE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TEXAS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_STATES_VIRGIN_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UTAH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VERMONT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VIRGINIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WAKE_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WASHINGTON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WASHINGTON_DC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WEST_VIRGINIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WISCONSIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WYOMING.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KARAKALPAKSTAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HAIPHONG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HANOI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LAO_CAI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MATABELELAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BEDFORDSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BERKSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BIRMINGHAM.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BLACK_COUNTRY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BUCKINGHAMSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAMBRIDGESHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHESHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CINQUE_PORTS.get().m_5456_());
				// CORNWALL_ENSIGN sits in this run, while CORNWALL appears much earlier. Keep both
				// when editing either.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CORNWALL_ENSIGN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COVENTRY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CUMBERLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CUMBRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CUMBRIA_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DERBYSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DEVON.get().m_5456_());
				// DEVON_ENSIGN and DORSET_ENSIGN directly follow their base, unlike
				// CORNWALL_ENSIGN.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DEVON_ENSIGN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DORSET.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DORSET_ENSIGN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DURHAM.get().m_5456_());
				// DURHAM and DURHAM_COUNTY are separate blocks.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DURHAM_COUNTY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EAST_YORKSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EAST_SUSSEX.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ESSEX.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EXMOOR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FENLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GLOUCESTERSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREATER_LONDON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREATER_MANCHESTER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HAMPSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HEREFORDSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HERTFORDSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HUNTINGDONSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_PORTLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_PURBECK.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_WIGHT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ISLES_OF_SCILLY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KENT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KENT_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LANCASHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LEICESTERSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LEICESTERSHIRE_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LINCOLNSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LONDON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LUNDY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MERSEYSIDE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MIDDLESEX.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORFOLK.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTH_YORKSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHAMPTONSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHUMBERLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NOTTINGHAMSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OXFORDSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PLYMOUTH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PORTSMOUTH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PRESTON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUTLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SHROPSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOMERSET.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_YORKSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_YORKSHIRE_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTHAMPTON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ST_ALBANS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_STAFFORDSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SUFFOLK.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SURREY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SUSSEX.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TYNE_AND_WEAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WARWICKSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WEST_MIDLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WEST_SUSSEX.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WEST_YORKSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WESTMORLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WILTSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WORCESTERSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_YORKSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ABERDEEN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ABERDEENSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANGUS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BANFFSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BARRA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BERWICKSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAITHNESS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DUNBARTONSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DUNDEE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EAST_LOTHIAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EDINBURGH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GLASGOW.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREAT_BERNERA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_GIGHA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_SKYE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KIRKCUDBRIGHTSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MORAYSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ORKNEY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OUTER_HEBRIDES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PEEBLESSHIRE.get().m_5456_());
				// PERTH_SCT is a separate block from PERTH in the earlier run.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PERTH_SCT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROXBURGHSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SELKIRKSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SHETLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_LANARKSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_UIST.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SUTHERLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TIREE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WEST_LOTHIAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WIGTOWNSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANGLESEY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRECKNOCKSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAERNARFONSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CARDIFF.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CEREDIGION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CARMARTHENSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DENBIGHSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FLINTSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GLAMORGAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MERIONETHSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONMOUTHSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONTGOMERYSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONTGOMERYSHIRE_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PEMBROKESHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RADNORSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RADNORSHIRE_VAR.get().m_5456_());
				// RADNORSHIRE_VAR_2 follows RADNORSHIRE_VAR, so all variants of one base stay
				// contiguous.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RADNORSHIRE_VAR_2.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ST_ASAPH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARMAGH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BELFAST.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRAY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CASTLEBAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CONNACHT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CORK.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DERRY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DROGHEDA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DUBLIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DUN_LAOGHAIRE_RATHDOWN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FOUR_PROVINCES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LEINSTER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LISBURN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MUNSTER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEWRY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_THURLES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TULLAMORE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ULSTER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GROUVILLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_BRELADE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_CLEMENT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_HELIER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_JOHN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_LAWRENCE.get().m_5456_());
				// SAINT_MARTIN_JE is distinct from SAINT_MARTIN and SAINT_MARTIN_GG.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARTIN_JE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_OUEN.get().m_5456_());
				// SAINT_PETER, SAINT_PETER_GG and SAINT_PETER_PORT are three different blocks.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER.get().m_5456_());
				// SAINT_SAVIOUR and SAINT_SAVIOUR_GG are two blocks, each listed once.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAVIOUR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRINITY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CASTEL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FOREST.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_ANDREW.get().m_5456_());
				// SAINT_MARTIN_GG is distinct from SAINT_MARTIN and SAINT_MARTIN_JE.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARTIN_GG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER_GG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER_PORT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAMPSON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAVIOUR_GG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TORTEVAL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VALE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DOUGLAS.get().m_5456_());
				// HAMILTON_BM is a separate block from HAMILTON.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HAMILTON_BM.get().m_5456_());
				// This is the last call. Entries added after it appear at the end of the tab,
				// after every other group.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ST_GEORGES.get().m_5456_());
			})

					.withSearchBar().withTabsBefore(OTHER_FLAGS_TAB.getId()).m_257652_());
}
