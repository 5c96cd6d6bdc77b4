/*
 * Registers four creative-mode tabs in the flags_that_represent namespace and adds five tool items
 * to one vanilla tab. Each tab is a supplier handed to REGISTRY, so its builder, icon and item
 * list run only when the deferred register creates it. Placement is chained: REGIONAL_FLAGS_TAB
 * names OTHER_FLAGS_TAB before it, HISTORICAL_FLAGS_TAB names REGIONAL_FLAGS_TAB, and
 * COUNTRY_FLAGS_TAB names HISTORICAL_FLAGS_TAB. Inside each list the slots follow the order of the
 * calls, and one flag may be listed in several tabs. The static handler at the end sees every tab
 * the game builds but adds items to only one vanilla tab.
 */
package net.mcreator.flagsthatrepresent.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagsThatRepresentModTabs {
	/**
	 * All four tabs go through this one register, so each tab id is the namespace given here
	 * joined to the registered name, for example flags_that_represent:regional_flags_tab. The text
	 * keys below repeat that namespace by hand, so changing it here also means changing every
	 * item_group key. The registry key passed first fixes the register's type to CreativeModeTab,
	 * which is why register accepts the builder suppliers that follow. The register creates its
	 * entries only once it has been attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "flags_that_represent");
	/**
	 * The name other_flags_tab is used both for the id and at the end of the text key
	 * item_group.flags_that_represent.other_flags_tab, and when that key has no translation the
	 * raw key shows as the title. The icon supplier makes an ItemStack of FLAG_OF_IRELAND, a block
	 * that is also listed in this tab. No withTabsBefore is set here, so this tab has no placement
	 * rule of its own and is the start of the chain the other three build on. The display lambda
	 * never reads its parameters argument, so the list is fixed.
	 */
	public static final RegistryObject<CreativeModeTab> OTHER_FLAGS_TAB = REGISTRY.register("other_flags_tab", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.flags_that_represent.other_flags_tab")).m_257737_(() -> new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_IRELAND.get())).m_257501_((parameters, tabData) -> {
		// The five constants from FLAG_OF_ABKHAZIA to FLAG_OF_ADYGEA are also listed in
		// REGIONAL_FLAGS_TAB, so each of those items shows in both tabs. That works because each
		// tab's lambda builds its own list. The cost is that renaming or removing one of these
		// block fields means editing every line that names it, in both lists, or the class stops
		// compiling.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ABKHAZIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ABKHAZIA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ACEH.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ADJARA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ADYGEA.get().m_5456_());
		// A variant constant shares the base name and is called straight after it, as
		// FLAG_OF_AFGHANISTAN_VAR follows FLAG_OF_AFGHANISTAN. Since slots follow call order,
		// placing a new variant right after its base keeps the two side by side in the tab. A call
		// placed anywhere else puts the flag wherever that call falls, whatever its name.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN_VAR.get().m_5456_());
		// FLAG_OF_AKROTIRI_AND_DHEKELIA and its _AIR_FORCE variant are repeated in
		// REGIONAL_FLAGS_TAB in the same base-then-variant order. There they open the run that
		// ends with the three FLAG_OF_WALES entries.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AKROTIRI_AND_DHEKELIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AKROTIRI_AND_DHEKELIA_AIR_FORCE.get().m_5456_());
		// FLAG_OF_ALAND is also called in REGIONAL_FLAGS_TAB, where it stands just before the run
		// that starts at FLAG_OF_AQUITAINE_DUCHY rather than next to any Albania entry, so its
		// neighbouring slots differ between the two tabs.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALAND.get().m_5456_());
		// Four constants share the FLAG_OF_ALBANIA name: the base, then _CIVIL, _NAVAL and _STATE.
		// The Belgium group further down uses the same four suffixes in the same order, which is a
		// pattern to copy when a group gains another of these variants. None of the four Albania
		// entries is called in another tab.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALBANIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALBANIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALBANIA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALBANIA_STATE.get().m_5456_());
		// FLAG_OF_ALDERNEY is called here in its place by name and again in REGIONAL_FLAGS_TAB,
		// inside the run that starts at FLAG_OF_AKROTIRI_AND_DHEKELIA, so both lists change if
		// this field is renamed.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALDERNEY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALGERIA.get().m_5456_());
		// FLAG_OF_ALTAI_REPUBLIC is one of the twenty-three constants, from FLAG_OF_ADYGEA to
		// FLAG_OF_UDMURTIA, that REGIONAL_FLAGS_TAB calls back to back as one block. In this list
		// the same twenty-three are spread through the whole list by name instead.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALTAI_REPUBLIC.get().m_5456_());
		// FLAG_OF_AMBAZONIA and FLAG_OF_BAKASSI take adjacent slots in REGIONAL_FLAGS_TAB but are
		// far apart here, where each sits in its own place by name. Each list keeps its own order,
		// and nothing keeps the two in step.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AMBAZONIA.get().m_5456_());
		// FLAG_OF_AMERICAN_SAMOA is also called in REGIONAL_FLAGS_TAB, between FLAG_OF_ALASKA and
		// FLAG_OF_ARIZONA in the run that ends at FLAG_OF_WYOMING. Thirteen entries of that run,
		// this one included, are also called in this list.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AMERICAN_SAMOA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANDORRA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANDORRA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANGOLA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANGUILLA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANGUILLA_VAR.get().m_5456_());
		// When a base has more than one variant, the later ones take a number, as
		// FLAG_OF_ANTARCTICA_VAR is followed by FLAG_OF_ANTARCTICA_VAR_2. The same _VAR_2 form is
		// used for FLAG_OF_RADNORSHIRE in REGIONAL_FLAGS_TAB and for FLAG_OF_FLAGS_THAT_REPRESENT
		// in COUNTRY_FLAGS_TAB. None of the three Antarctica constants is called in another tab.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANTARCTICA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANTARCTICA_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANTARCTICA_VAR_2.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANTIGUA_AND_BARBUDA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARGENTINA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARGENTINA_CIVIL.get().m_5456_());
		// _NAVAL_JACK is a suffix of its own, separate from _NAVAL. FLAG_OF_BULGARIA has both,
		// called as _NAVAL then _NAVAL_JACK, and the same pair follows FLAG_OF_ESTONIA,
		// FLAG_OF_LATVIA and FLAG_OF_RUSSIA in that order.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARGENTINA_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARMENIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARTSAKH.get().m_5456_());
		// FLAG_OF_ARUBA is the first of six constants, with FLAG_OF_BONAIRE, FLAG_OF_CURACAO,
		// FLAG_OF_SABA, FLAG_OF_SINT_EUSTATIUS and FLAG_OF_SINT_MAARTEN, that REGIONAL_FLAGS_TAB
		// calls back to back. In this list each of the six has its own place by name.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARUBA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ASCENSION_ISLAND.get().m_5456_());
		// Seven constants share the FLAG_OF_AUSTRALIA name, from the base to
		// _TORRES_STRAIT_ISLANDER, and none of them is called in REGIONAL_FLAGS_TAB. The next one,
		// FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY, is also in REGIONAL_FLAGS_TAB's run from
		// FLAG_OF_ADELAIDE to FLAG_OF_WESTERN_AUSTRALIA.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_ABORIGINAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_CIVIL_AIR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_TORRES_STRAIT_ISLANDER.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY.get().m_5456_());
		// FLAG_OF_AUSTRIA and its _CIVIL variant are called only here. REGIONAL_FLAGS_TAB has its
		// own twelve constants from FLAG_OF_CARINTHIA to FLAG_OF_WIENER_NEUSTADT, and
		// HISTORICAL_FLAGS_TAB has FLAG_OF_AUSTRIA_HUNGARY. These are separate fields, so changing
		// one leaves the others as they are.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA_CIVIL.get().m_5456_());
		// FLAG_OF_AZAD_KASHMIR and FLAG_OF_AZAWAD sit next to each other here, but
		// REGIONAL_FLAGS_TAB calls them at unrelated points, so moving one call here does not move
		// it there.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZAD_KASHMIR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZAWAD.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZERBAIJAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZERBAIJAN_NAVAL.get().m_5456_());
		// FLAG_OF_AZORES is called again in REGIONAL_FLAGS_TAB inside the run from FLAG_OF_AMADORA
		// to FLAG_OF_VISEU, together with FLAG_OF_MADEIRA. Those two are the only entries of that
		// run also called in this list.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZORES.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BAHRAIN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BAKASSI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BAKER_HOWLAND_JARVIS_ISLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BALEARIC_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BANGLADESH.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BANGLADESH_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BANGSAMORO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BARBADOS.get().m_5456_());
		// FLAG_OF_BARBUDA is called in REGIONAL_FLAGS_TAB as the first of six single entries
		// placed between FLAG_OF_WIENER_NEUSTADT and FLAG_OF_AIRDRIE. FLAG_OF_ANTIGUA_AND_BARBUDA,
		// called earlier here, is a separate field and is not called there.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BARBUDA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BASHKORTOSTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BASQUE_COUNTRY.get().m_5456_());
		// FLAG_OF_BEKTASHI_ORDER is the very first call of REGIONAL_FLAGS_TAB, so besides its
		// place here it fills that tab's first slot, with FLAG_OF_KABYLIA second.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BEKTASHI_ORDER.get().m_5456_());
		// Three Belarus constants follow one another: the base, _OPPOSITION and _OPPOSITION_VAR.
		// None of them is called in another tab, and HISTORICAL_FLAGS_TAB's
		// FLAG_OF_BYELORUSSIAN_SSR is a separate field.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BELARUS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BELARUS_OPPOSITION.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BELARUS_OPPOSITION_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BELGIUM.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BELGIUM_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BELGIUM_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BELGIUM_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BELIZE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BENIN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BERMUDA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BERMUDA_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BHUTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BHUTAN_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOLIVIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOLIVIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOLIVIA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOLIVIA_WIPHALA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BONAIRE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOSNIA_AND_HERZEGOVINA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOTSWANA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOUGAINVILLE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRAZIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRAZIL_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRECQHOU.get().m_5456_());
		// FLAG_OF_BRITISH_ANTARCTIC_TERRITORY is also called in REGIONAL_FLAGS_TAB, but
		// FLAG_OF_BRITISH_ANTARCTIC_TERRITORY_STATE is called only here, so the pair sits side by
		// side in this tab alone.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_ANTARCTIC_TERRITORY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_ANTARCTIC_TERRITORY_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_INDIAN_OCEAN_TERRITORY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_VIRGIN_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_VIRGIN_ISLANDS_CIVIL.get().m_5456_());
		// FLAG_OF_BRITTANY is called again in REGIONAL_FLAGS_TAB inside the run from
		// FLAG_OF_AQUITAINE_DUCHY to FLAG_OF_WALLIS_AND_FUTUNA. HISTORICAL_FLAGS_TAB's
		// FLAG_OF_BRITTANY_DUCHY is a different field.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITTANY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRUNEI_DARUSSALAM.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BULGARIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BULGARIA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BULGARIA_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BURKINA_FASO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BURUNDI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BURYATIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CABO_VERDE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAMBODIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAMEROON.get().m_5456_());
		// FLAG_OF_CANADA and its _AIR_FORCE and _NAVAL variants are called only here. Of the
		// forty-six constants REGIONAL_FLAGS_TAB calls from FLAG_OF_AIRDRIE to FLAG_OF_YUKON,
		// FLAG_OF_QUEBEC is the only one also called in this list.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CANADA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CANADA_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CANADA_NAVAL.get().m_5456_());
		// FLAG_OF_CANARY_ISLANDS with _CIVIL, the four FLAG_OF_CATALONIA constants after them, and
		// later the Galicia pair are all called again in REGIONAL_FLAGS_TAB's run from
		// FLAG_OF_ALICANTE to FLAG_OF_ZARAGOZA. The four Catalonia calls keep the same order
		// there: _ESTELADA_BLUE, _ESTELADA_GREEN, _ESTELADA_RED, then _SENYERA.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CANARY_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CANARY_ISLANDS_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_ESTELADA_BLUE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_ESTELADA_GREEN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_ESTELADA_RED.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_SENYERA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAYMAN_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAYMAN_ISLANDS_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CENTRAL_AFRICAN_REPUBLIC.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHAD.get().m_5456_());
		// FLAG_OF_CHATHAM_ISLANDS is one of five constants here, with FLAG_OF_COOK_ISLANDS,
		// FLAG_OF_NIUE, FLAG_OF_ROSS_DEPENDENCY and FLAG_OF_TOKELAU, that REGIONAL_FLAGS_TAB also
		// calls in its run from FLAG_OF_AUCKLAND to FLAG_OF_WELLINGTON.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHATHAM_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHECHNYA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHILE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHILE_NAVAL_JACK.get().m_5456_());
		// Six constants share the FLAG_OF_CHINA_PR name and four more share
		// FLAG_OF_CHINA_REPUBLIC. None of these ten is called in another tab, and
		// HISTORICAL_FLAGS_TAB's FLAG_OF_CHINA_REPUBLIC_1912 is a separate field, not one of them.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR_AEROSPACE_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR_ARMY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR_WAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_REPUBLIC.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_REPUBLIC_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_REPUBLIC_ARMY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_REPUBLIC_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHRISTMAS_ISLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHUVASHIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COCOS_KEELING_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COLOMBIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COLOMBIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COMOROS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CONGO_BRAZZAVILLE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CONGO_KINSHASHA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COOK_ISLANDS.get().m_5456_());
		// FLAG_OF_CORNWALL is called once more in REGIONAL_FLAGS_TAB as a single entry.
		// FLAG_OF_CORNWALL_ENSIGN, called last in this list, goes into that tab's run from
		// FLAG_OF_BEDFORDSHIRE to FLAG_OF_YORKSHIRE instead. The two are separate fields and each
		// must be edited on its own.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CORNWALL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CORSICA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COSTA_RICA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COSTA_RICA_CIVIL.get().m_5456_());
		// FLAG_OF_CRIMEA and FLAG_OF_CRIMEA_REPUBLIC are neighbours here but are called in two
		// different places in REGIONAL_FLAGS_TAB: the _REPUBLIC one inside the run from
		// FLAG_OF_ADYGEA to FLAG_OF_UDMURTIA, and the plain one right after
		// FLAG_OF_NORTHERN_CYPRUS.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CRIMEA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CRIMEA_REPUBLIC.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CROATIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CROATIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CROATIA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CUBA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CUBA_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CURACAO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CYPRUS.get().m_5456_());
		// FLAG_OF_CZECHIA is called only here. The fifteen constants from FLAG_OF_BOHEMIA to
		// FLAG_OF_ZLIN in REGIONAL_FLAGS_TAB, and FLAG_OF_BOHEMIA_DUCHY and
		// FLAG_OF_BOHEMIA_KINGDOM in HISTORICAL_FLAGS_TAB, are separate fields.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CZECHIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DAGESTAN.get().m_5456_());
		// FLAG_OF_DARFUR, FLAG_OF_SOUTH_KORDOFAN and FLAG_OF_ZANZIBAR are spread by name through
		// this list, but REGIONAL_FLAGS_TAB calls them as three consecutive slots right after the
		// run that ends at FLAG_OF_ZARAGOZA.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DARFUR.get().m_5456_());
		// _WAR is another suffix in use, and FLAG_OF_SWEDEN_WAR follows its base the same way as
		// FLAG_OF_DENMARK_WAR does here. FLAG_OF_NORWAY_WAR, FLAG_OF_VIETNAM_WAR,
		// FLAG_OF_CHINA_PR_WAR and FLAG_OF_PHILIPPINES_WAR instead come after other variants of
		// their base.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DENMARK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DENMARK_WAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DJIBOUTI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DOMINICA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DOMINICAN_REPUBLIC.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DOMINICAN_REPUBLIC_CIVIL.get().m_5456_());
		// FLAG_OF_EAST_TURKESTAN starts a block of five consecutive calls in REGIONAL_FLAGS_TAB,
		// followed there by FLAG_OF_HONG_KONG, FLAG_OF_INNER_MONGOLIA, FLAG_OF_MACAU and
		// FLAG_OF_TIBET. In this list each of the five sits in its own place by name.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EAST_TURKESTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ECUADOR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EGYPT.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EL_SALVADOR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EL_SALVADOR_CIVIL.get().m_5456_());
		// FLAG_OF_ENGLAND is called again in REGIONAL_FLAGS_TAB inside the run from
		// FLAG_OF_AKROTIRI_AND_DHEKELIA to FLAG_OF_WALES_STATE, not in that tab's later run from
		// FLAG_OF_BEDFORDSHIRE to FLAG_OF_YORKSHIRE.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ENGLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EQUATORIAL_GUINEA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EQUATORIAL_GUINEA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ERITREA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ESTONIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ESTONIA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ESTONIA_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ESWATINI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ESWATINI_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ETHIOPIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ETHIOPIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FALKLAND_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FALKLAND_ISLANDS_CIVIL.get().m_5456_());
		// FLAG_OF_FAROE_ISLANDS and FLAG_OF_GREENLAND take two consecutive slots in
		// REGIONAL_FLAGS_TAB, while FLAG_OF_DENMARK and FLAG_OF_DENMARK_WAR are called only here.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FAROE_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FIJI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FIJI_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FIJI_CIVIL_AIR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FIJI_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FIJI_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FINLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FINLAND_STATE.get().m_5456_());
		// FLAG_OF_FRANCE with its _NAVAL and _VAR variants is called only here. The five constants
		// that follow, from FLAG_OF_FRENCH_GUIANA to
		// FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS_VAR, are also in REGIONAL_FLAGS_TAB, in the
		// run where twenty of forty-four entries come from this list.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRANCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRANCE_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRANCE_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_GUIANA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_GUIANA_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_POLYNESIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GABON.get().m_5456_());
		// FLAG_OF_GAGAUZIA and _CIVIL are called in REGIONAL_FLAGS_TAB just before
		// FLAG_OF_TRANSNISTRIA and its _CIVIL variant, each pair keeping the base-then-_CIVIL
		// order used here.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GAGAUZIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GAGAUZIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GALICIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GALICIA_CIVIL.get().m_5456_());
		// FLAG_OF_GEORGIA is a separate field from FLAG_OF_GEORGIA_USA in REGIONAL_FLAGS_TAB and
		// from FLAG_OF_GEORGIA_KINGDOM, FLAG_OF_GEORGIA_1990 and FLAG_OF_GEORGIAN_SSR in
		// HISTORICAL_FLAGS_TAB, so a rename that touches the shared prefix has to be checked name
		// by name.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GEORGIA.get().m_5456_());
		// FLAG_OF_GERMANY, _NAVAL and _STATE are called only here. REGIONAL_FLAGS_TAB's
		// twenty-four constants from FLAG_OF_BADEN_WURTTEMBERG to FLAG_OF_THURINGIA and
		// HISTORICAL_FLAGS_TAB's FLAG_OF_GERMAN_EMPIRE group are all separate fields.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GERMANY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GERMANY_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GERMANY_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GHANA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GHANA_CIVIL.get().m_5456_());
		// The three FLAG_OF_GIBRALTAR constants run base, _CIVIL, _STATE, and REGIONAL_FLAGS_TAB
		// repeats them in that order. The FLAG_OF_GUERNSEY and FLAG_OF_JERSEY groups use the same
		// three suffixes in the same order, in both tabs.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GIBRALTAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GIBRALTAR_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GIBRALTAR_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREECE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREECE_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREENLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GRENADA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GRENADA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUADELOUPE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUADELOUPE_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUAM.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUATEMALA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUATEMALA_CIVIL.get().m_5456_());
		// The three FLAG_OF_GUERNSEY constants are separate from the ten constants from
		// FLAG_OF_CASTEL to FLAG_OF_VALE near the end of REGIONAL_FLAGS_TAB, three of which carry
		// a _GG suffix that keeps them apart from same-named fields.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUERNSEY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUERNSEY_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUERNSEY_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUINEA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUINEA_BISSAU.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GUYANA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HAITI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HAITI_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HERM.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HONDURAS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HONG_KONG.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HUNGARY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HUNGARY_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ICELAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ICELAND_STATE.get().m_5456_());
		// FLAG_OF_INDIA and its four variants are called only here. COUNTRY_FLAGS_TAB's INDIA_FLAG
		// is a different field with a different naming pattern, so a search for one name does not
		// find the other.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INDIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INDIA_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INDIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INDIA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INDIA_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INDONESIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INGUSHETIA.get().m_5456_());
		// FLAG_OF_INNER_MONGOLIA is also called in REGIONAL_FLAGS_TAB, while HISTORICAL_FLAGS_TAB
		// calls FLAG_OF_INNER_MONGOLIAN_PEOPLES_REPUBLIC, a different field whose name only starts
		// the same way.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INNER_MONGOLIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IRAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IRAN_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IRAN_OPPOSITION.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IRAQ.get().m_5456_());
		// FLAG_OF_IRELAND is both this tab's icon and one of its entries. Deleting this call
		// removes the flag from the list but leaves the icon working, while deleting the block
		// field breaks both. The naval-jack variant after it is called only here.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IRELAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IRELAND_NAVAL_JACK.get().m_5456_());
		// FLAG_OF_ISLE_OF_MAN and _CIVIL are called again in REGIONAL_FLAGS_TAB in the same order,
		// between FLAG_OF_HERM and FLAG_OF_JERSEY.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_MAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_MAN_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ISRAEL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ISRAEL_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ITALY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ITALY_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ITALY_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ITALY_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IVORY_COAST.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JAMAICA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JAMAICA_CIVIL.get().m_5456_());
		// REGIONAL_FLAGS_TAB calls FLAG_OF_JAMMU_AND_KASHMIR, FLAG_OF_KHALISTAN and
		// FLAG_OF_NAGALIM as three consecutive slots, and calls FLAG_OF_AZAD_KASHMIR at a separate
		// point in that tab.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JAMMU_AND_KASHMIR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JAPAN.get().m_5456_());
		// The three FLAG_OF_JERSEY constants are separate from the twelve constants from
		// FLAG_OF_GROUVILLE to FLAG_OF_TRINITY that REGIONAL_FLAGS_TAB calls near its end. Among
		// those, FLAG_OF_SAINT_MARTIN_JE carries a suffix that keeps it apart from
		// FLAG_OF_SAINT_MARTIN in this list.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JERSEY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JERSEY_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JERSEY_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JETHOU.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JOHNSTON_ATOLL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JORDAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JUAN_FERNANDEZ_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KABARDINO_BALKARIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KABYLIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KALMYKIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KARACHAY_CHERKESSIA.get().m_5456_());
		// FLAG_OF_KARAKALPAKSTAN is called in REGIONAL_FLAGS_TAB as a single entry straight after
		// FLAG_OF_WYOMING, the last call of that tab's longest run.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KARAKALPAKSTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KARELIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KARELIA_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KAWTHOOLEI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KAZAKHSTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KAZAKHSTAN_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KAZAKHSTAN_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KENYA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KHAKASSIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KHALISTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KINGMAN_REEF.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KIRIBATI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOMI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOMI_VAR.get().m_5456_());
		// Four FLAG_OF_KOREA_NORTH constants and two FLAG_OF_KOREA_SOUTH constants are called only
		// here. FLAG_OF_KOREA_UNITED in COUNTRY_FLAGS_TAB and FLAG_OF_KOREA_PEOPLES_REPUBLIC in
		// HISTORICAL_FLAGS_TAB are further fields sharing the prefix.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_NORTH.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_NORTH_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_NORTH_ARMY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_NORTH_MISSILE_ADMINISTRATION.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_SOUTH.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_SOUTH_ARMY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOSOVO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KURDISTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KUWAIT.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KYRGYZSTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LAOS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LATVIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LATVIA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LATVIA_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LEBANON.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LESOTHO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LEZGISTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIBERIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIBERIA_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIBYA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIBYA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIECHTENSTEIN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIECHTENSTEIN_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIHOU.get().m_5456_());
		// FLAG_OF_LITHUANIA and its _NAVAL and _STATE variants are called only here. The twelve
		// constants from FLAG_OF_ALYTUS_COUNTY to FLAG_OF_VILNIUS_COUNTY in REGIONAL_FLAGS_TAB,
		// and FLAG_OF_LITHUANIA_GRAND_DUCHY and FLAG_OF_LITHUANIAN_SSR in HISTORICAL_FLAGS_TAB,
		// are separate fields.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LITHUANIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LITHUANIA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LITHUANIA_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LOGONE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LUXEMBOURG.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LUXEMBOURG_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MACAU.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MADAGASCAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MADEIRA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MALAWI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MALAYSIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MALAYSIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MALDIVES.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MALI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MALTA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MALTA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARI_EL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARSHALL_ISLANDS.get().m_5456_());
		// The three FLAG_OF_MARTINIQUE constants, base, _IPSEITE and _SNAKES, are called again in
		// REGIONAL_FLAGS_TAB in the same order, followed there by FLAG_OF_MAYOTTE just as here.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARTINIQUE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARTINIQUE_IPSEITE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MARTINIQUE_SNAKES.get().m_5456_());
		// FLAG_OF_MATABELELAND is called in REGIONAL_FLAGS_TAB as a single entry just before the
		// run that starts at FLAG_OF_BEDFORDSHIRE.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MATABELELAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MAURITANIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MAURITIUS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MAURITIUS_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MAURITIUS_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MAYOTTE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MEXICO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MEXICO_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MEXICO_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MICRONESIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MIDWAY_ATOLL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOLDOVA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOLDOVA_CIVIL.get().m_5456_());
		// FLAG_OF_MOMBASA_REPUBLIC is called in REGIONAL_FLAGS_TAB as a single entry between
		// FLAG_OF_VERONA and FLAG_OF_ALYTUS_COUNTY.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOMBASA_REPUBLIC.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONACO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONACO_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONACO_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONGOLIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONTENEGRO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONTENEGRO_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONTSERRAT.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MORDOVIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOROCCO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOROCCO_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOROCCO_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOZAMBIQUE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MYANMAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAGALIM.get().m_5456_());
		// FLAG_OF_NAKHCHIVAN and _VAR keep the base-then-variant order both here and in
		// REGIONAL_FLAGS_TAB, where they come right after FLAG_OF_BARBUDA.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAKHCHIVAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAKHCHIVAN_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAMIBIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAURU.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAVASSA_ISLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEPAL.get().m_5456_());
		// FLAG_OF_NETHERLANDS and its naval jack are called only here. HISTORICAL_FLAGS_TAB's
		// FLAG_OF_NETHERLANDS_1588 and FLAG_OF_NETHERLANDS_ANTILLES are separate fields, and the
		// six-entry block from FLAG_OF_ARUBA in REGIONAL_FLAGS_TAB does not include either of the
		// two here.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NETHERLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NETHERLANDS_NAVAL_JACK.get().m_5456_());
		// FLAG_OF_NEVIS is called again in REGIONAL_FLAGS_TAB as a single entry after
		// FLAG_OF_UDMURTIA, but FLAG_OF_SAINT_KITTS_AND_NEVIS is called only here; the two are
		// separate fields.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEVIS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_CALEDONIA.get().m_5456_());
		// Six FLAG_OF_NEW_ZEALAND constants, the base and five variants, are called only here.
		// REGIONAL_FLAGS_TAB's run from FLAG_OF_AUCKLAND to FLAG_OF_WELLINGTON includes none of
		// them.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_ZEALAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_ZEALAND_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_ZEALAND_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_ZEALAND_CIVIL_AIR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_ZEALAND_MAORI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_ZEALAND_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NICARAGUA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIGER.get().m_5456_());
		// FLAG_OF_NIGER_DELTA_REPUBLIC and its _VAR are called here after FLAG_OF_NIGER.
		// REGIONAL_FLAGS_TAB calls the pair between FLAG_OF_WELLINGTON and
		// FLAG_OF_NORWEGIAN_ANTARCTIC_DEPENDENCIES and does not call FLAG_OF_NIGER at all.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIGER_DELTA_REPUBLIC.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIGER_DELTA_REPUBLIC_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIGERIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIGERIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIGERIA_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIGERIA_STATE_ENSIGN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIUE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORFOLK_ISLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTH_MACEDONIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHERN_CYPRUS.get().m_5456_());
		// FLAG_OF_NORTHERN_IRELAND and _ULSTER_BANNER are called again in REGIONAL_FLAGS_TAB in
		// the same order. That tab also has a run from FLAG_OF_ARMAGH to FLAG_OF_ULSTER, and its
		// FLAG_OF_ULSTER is a different field from the _ULSTER_BANNER constant here.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHERN_IRELAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHERN_IRELAND_ULSTER_BANNER.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHERN_MARIANA_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORWAY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORWAY_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORWAY_WAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORWEGIAN_ANTARCTIC_DEPENDENCIES.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OMAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OROMIA_INDEPENDENT.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OSSETIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PAKISTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PAKISTAN_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PAKISTAN_ARMY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PAKISTAN_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PAKISTAN_CIVIL_AIR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PAKISTAN_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PALAU.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PALESTINE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PALESTINE_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PALMYRA_ATOLL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PANAMA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PAPUA_NEW_GUINEA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PARAGUAY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PERU.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PERU_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PHILIPPINES.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PHILIPPINES_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PHILIPPINES_WAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PITCAIRN_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_POLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_POLAND_AIR_FORCE_ENSIGN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_POLAND_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PORTUGAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PORTUGAL_NAVAL_JACK.get().m_5456_());
		// The FLAG_OF_PUERTO_RICO pair is called again in REGIONAL_FLAGS_TAB in the same order,
		// inside the run from FLAG_OF_ALABAMA to FLAG_OF_WYOMING, between FLAG_OF_PHOENIX and
		// FLAG_OF_RHODE_ISLAND.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PUERTO_RICO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PUERTO_RICO_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PUNTLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_QATAR.get().m_5456_());
		// FLAG_OF_QUEBEC is also called in REGIONAL_FLAGS_TAB, directly before
		// FLAG_OF_QUEBEC_CITY, and COUNTRY_FLAGS_TAB has QUEBEC_FLAG. These are three separate
		// fields, so a rename by text search has to tell them apart.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_QUEBEC.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RAPA_NUI.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_REPUBLIKA_SRPSKA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_REUNION.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_REUNION_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RIAU.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RIF_REPUBLIC.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROMANIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROMANIA_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROSS_DEPENDENCY.get().m_5456_());
		// FLAG_OF_RUSSIA and its three variants are called only here. By contrast, every one of
		// the twenty-three constants REGIONAL_FLAGS_TAB calls from FLAG_OF_ADYGEA to
		// FLAG_OF_UDMURTIA is also called somewhere in this list.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_OPPOSITION.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RWANDA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SABA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAHRAWI_ARAB_DEMOCRATIC_REPUBLIC.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_BARTHELEMY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_HELENA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_KITTS_AND_NEVIS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_LUCIA.get().m_5456_());
		// FLAG_OF_SAINT_MARTIN is called again in REGIONAL_FLAGS_TAB, where
		// FLAG_OF_SAINT_MARTIN_JE and FLAG_OF_SAINT_MARTIN_GG are further, separate fields. The
		// suffix is all that tells the three names apart.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARTIN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PIERRE_AND_MIQUELON.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_VINCENT_AND_THE_GRENADINES.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAKHA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAMOA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAN_MARINO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAN_MARINO_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAO_TOME_AND_PRINCIPE.get().m_5456_());
		// FLAG_OF_SARDINIA is the only one of the forty-three constants REGIONAL_FLAGS_TAB calls
		// from FLAG_OF_ABRUZZO to FLAG_OF_VERONA that is also called in this list. The four
		// FLAG_OF_ITALY constants are called only here.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SARDINIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SARK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAUDI_ARABIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAUDI_ARABIA_CIVIL.get().m_5456_());
		// FLAG_OF_SCOTLAND is called again in REGIONAL_FLAGS_TAB, which also calls
		// FLAG_OF_SCOTLAND_ISLAND in another run, while HISTORICAL_FLAGS_TAB calls
		// FLAG_OF_SCOTLAND_ROYAL_BANNER. All three are separate fields.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SCOTLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SEALAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SENEGAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SERBIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SERBIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SEYCHELLES.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SIERRA_LEONE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SINGAPORE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SINGAPORE_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SINGAPORE_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SINGAPORE_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SINT_EUSTATIUS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SINT_MAARTEN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SLOVAKIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SLOVENIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SLOVENIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SLOVENIA_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOLOMON_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOLOMON_ISLANDS_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOLOMON_ISLANDS_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOMALIA.get().m_5456_());
		// This list calls the Somaliland constants as base, _CIVIL, _VAR, while REGIONAL_FLAGS_TAB
		// calls them as base, _VAR, _CIVIL after FLAG_OF_PUNTLAND. Each tab's order comes only
		// from its own calls, so the two slot orders differ.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOMALILAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOMALILAND_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOMALILAND_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_AFRICA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_KORDOFAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_SUDAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_SUDAN_VAR.get().m_5456_());
		// FLAG_OF_SPAIN and its _CIVIL and _NAVAL_JACK variants are called only here. Of the
		// sixty-one constants REGIONAL_FLAGS_TAB calls from FLAG_OF_ALICANTE to FLAG_OF_ZARAGOZA,
		// ten are also called in this list.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SPAIN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SPAIN_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SPAIN_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SRI_LANKA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SRI_LANKA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SRI_LANKA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SRI_LANKA_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SUDAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SUDAN_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SURINAME.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SWEDEN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SWEDEN_WAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SWITZERLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SWITZERLAND_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SYRIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SYRIA_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TAJIKISTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TAJIKISTAN_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TANZANIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TATARSTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_THAILAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_THAILAND_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_THE_BAHAMAS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_THE_BAHAMAS_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_THE_BAHAMAS_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_THE_BAHAMAS_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_THE_GAMBIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TIBET.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TIMOR_LESTE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TIMOR_LESTE_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TOGO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TOKELAU.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TONGA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TONGA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRANSNISTRIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRANSNISTRIA_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRINIDAD_AND_TOBAGO.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRINIDAD_AND_TOBAGO_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRINIDAD_AND_TOBAGO_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRISTAN_DA_CUNHA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TUNISIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TUNISIA_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TUNISIA_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TURKIYE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TURKMENISTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TURKS_AND_CAICOS_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TURKS_AND_CAICOS_ISLANDS_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TUVA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TUVALU.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TUVALU_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UDMURTIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UGANDA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UKRAINE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UKRAINE_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UKRAINE_VAR.get().m_5456_());
		// FLAG_OF_UNITED_ARAB_EMIRATES and _CIVIL are called only here, while REGIONAL_FLAGS_TAB
		// has five separate constants from FLAG_OF_ABU_DHABI to FLAG_OF_UMM_AL_QUWAIN.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_ARAB_EMIRATES.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_ARAB_EMIRATES_CIVIL.get().m_5456_());
		// Ten constants share the FLAG_OF_UNITED_KINGDOM name, from the base to _VAR, and none is
		// called in another tab. HISTORICAL_FLAGS_TAB's four FLAG_OF_GREAT_BRITAIN constants are
		// different fields.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_KINGDOM.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_KINGDOM_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_KINGDOM_ARMY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_KINGDOM_CIVIL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_KINGDOM_CIVIL_AIR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_KINGDOM_CIVIL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_KINGDOM_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_KINGDOM_ROYAL_STANDARD.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_KINGDOM_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_KINGDOM_VAR.get().m_5456_());
		// Six FLAG_OF_UNITED_STATES_OF_AMERICA constants are called only here.
		// REGIONAL_FLAGS_TAB's ninety-seven constants from FLAG_OF_ALABAMA to FLAG_OF_WYOMING
		// include none of them, though thirteen of those ninety-seven are also called in this
		// list.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_STATES_OF_AMERICA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_STATES_OF_AMERICA_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_STATES_OF_AMERICA_ARMY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_STATES_OF_AMERICA_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_STATES_OF_AMERICA_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_STATES_OF_AMERICA_SPACE_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_STATES_VIRGIN_ISLANDS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_URUGUAY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_URUGUAY_ARTIGAS.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_URUGUAY_NAVAL_JACK.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_URUGUAY_TREINTA_Y_TRES.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UZBEKISTAN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UZBEKISTAN_AIR_FORCE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UZBEKISTAN_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VANUATU.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VATICAN_CITY.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VENEZUELA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VENEZUELA_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VIETNAM.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VIETNAM_NAVAL.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VIETNAM_WAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WAKE_ISLAND.get().m_5456_());
		// The three Wales constants are called in the order base, _VAR, _STATE, both here and at
		// the end of REGIONAL_FLAGS_TAB's run from FLAG_OF_AKROTIRI_AND_DHEKELIA. The run from
		// FLAG_OF_ANGLESEY to FLAG_OF_ST_ASAPH in that tab uses other fields.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WALES.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WALES_VAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WALES_STATE.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WALLIS_AND_FUTUNA.get().m_5456_());
		// FLAG_OF_WEST_PAPUA and FLAG_OF_WESTERN_TOGOLAND are adjacent here but not in
		// REGIONAL_FLAGS_TAB, where FLAG_OF_WEST_PAPUA follows FLAG_OF_ACEH and FLAG_OF_RIAU, and
		// FLAG_OF_WESTERN_TOGOLAND follows FLAG_OF_THURINGIA.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WEST_PAPUA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WESTERN_TOGOLAND.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_YEMEN.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ZAMBIA.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ZANZIBAR.get().m_5456_());
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ZIMBABWE.get().m_5456_());
		// FLAG_OF_CORNWALL_ENSIGN is the last call, so it takes the last slot of this tab, after
		// FLAG_OF_ZIMBABWE, rather than the slot beside FLAG_OF_CORNWALL. A new flag added at the
		// end of this lambda would likewise show last, whatever its name.
		tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CORNWALL_ENSIGN.get().m_5456_());
	})

			.withSearchBar().m_257652_());
	/**
	 * Registered as regional_flags_tab, so its id is flags_that_represent:regional_flags_tab and
	 * its title key ends with the same name. withTabsBefore(OTHER_FLAGS_TAB.getId()) asks the game
	 * to place OTHER_FLAGS_TAB ahead of this tab. The icon is FLAG_OF_ARIZONA, also called in this
	 * tab in the run from FLAG_OF_ALABAMA to FLAG_OF_WYOMING. Many entries repeat calls from
	 * OTHER_FLAGS_TAB, while constants such as FLAG_OF_ADELAIDE, FLAG_OF_VIENNA and
	 * FLAG_OF_YORKSHIRE appear only in this list.
	 */
	public static final RegistryObject<CreativeModeTab> REGIONAL_FLAGS_TAB = REGISTRY.register("regional_flags_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.flags_that_represent.regional_flags_tab")).m_257737_(() -> new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ARIZONA.get())).m_257501_((parameters, tabData) -> {
				// FLAG_OF_BEKTASHI_ORDER and FLAG_OF_KABYLIA open the list ahead of every run
				// below, so they fill this tab's first two slots. Both are also called in
				// OTHER_FLAGS_TAB.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BEKTASHI_ORDER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KABYLIA.get().m_5456_());
				// A run of twenty-five constants from FLAG_OF_ADELAIDE to
				// FLAG_OF_WESTERN_AUSTRALIA, ordered by constant name. Four of them,
				// FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY, FLAG_OF_CHRISTMAS_ISLAND,
				// FLAG_OF_COCOS_KEELING_ISLANDS and FLAG_OF_NORFOLK_ISLAND, are also called in
				// OTHER_FLAGS_TAB; the rest appear only here. A new member keeps the sort by going
				// between its alphabetical neighbours.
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
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PERTH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_QUEENSLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAIBAI_ISLAND.get().m_5456_());
				// FLAG_OF_SCOTLAND_ISLAND is a separate field from FLAG_OF_SCOTLAND, which this
				// tab calls much later. Only the position of the call puts a flag in a run; the
				// name is never used for placement.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SCOTLAND_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_AUSTRALIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SYDNEY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TASMANIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TIWI_ISLANDS.get().m_5456_());
				// FLAG_OF_VICTORIA_STATE here and FLAG_OF_VICTORIA_CA in the next run are
				// different fields, and their suffixes are what keep the two names distinct.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VICTORIA_STATE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WESTERN_AUSTRALIA.get().m_5456_());
				// Twelve constants from FLAG_OF_CARINTHIA to FLAG_OF_WIENER_NEUSTADT follow. None
				// of them is called in another tab, and FLAG_OF_AUSTRIA itself stays in
				// OTHER_FLAGS_TAB only.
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
				// Six single entries copied from OTHER_FLAGS_TAB, from FLAG_OF_BARBUDA to
				// FLAG_OF_BAKASSI, sit between two runs. The Nakhchivan pair keeps the
				// base-then-_VAR order it has in that list.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BARBUDA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAKHCHIVAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NAKHCHIVAN_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_REPUBLIKA_SRPSKA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AMBAZONIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BAKASSI.get().m_5456_());
				// Forty-six constants from FLAG_OF_AIRDRIE to FLAG_OF_YUKON. Only FLAG_OF_QUEBEC
				// among them is also called in OTHER_FLAGS_TAB, and FLAG_OF_CANADA with its
				// variants is not called in this tab at all.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AIRDRIE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALBERTA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_COLUMBIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CALGARY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAMBRIDGE_ON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAPE_BRETON_ISLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CAPE_BRETON_ISLAND_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHARLOTTETOWN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EDMONTON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FREDERICTON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HALIFAX.get().m_5456_());
				// FLAG_OF_HAMILTON here and FLAG_OF_HAMILTON_BM among the last calls of this list
				// are two different fields. The suffix is all that tells them apart, so a
				// search-and-replace on one name must leave the other alone.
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
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_QUEBEC_CITY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_REGINA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAGUENAY_LAC_SAINT_JEAN.get().m_5456_());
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
				// FLAG_OF_LOGONE, FLAG_OF_JUAN_FERNANDEZ_ISLANDS and FLAG_OF_RAPA_NUI are three
				// single entries copied from OTHER_FLAGS_TAB, placed between the run that ends at
				// FLAG_OF_YUKON and the block that starts at FLAG_OF_EAST_TURKESTAN.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LOGONE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JUAN_FERNANDEZ_ISLANDS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RAPA_NUI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EAST_TURKESTAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HONG_KONG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INNER_MONGOLIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MACAU.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TIBET.get().m_5456_());
				// Fifteen constants from FLAG_OF_BOHEMIA to FLAG_OF_ZLIN, none called in another
				// tab. HISTORICAL_FLAGS_TAB's FLAG_OF_BOHEMIA_DUCHY, FLAG_OF_BOHEMIA_KINGDOM and
				// FLAG_OF_MORAVIA_MARGRAVIATE are separate from FLAG_OF_BOHEMIA and
				// FLAG_OF_MORAVIA here.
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
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CORNWALL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OROMIA_INDEPENDENT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALAND.get().m_5456_());
				// Forty-four constants from FLAG_OF_AQUITAINE_DUCHY to FLAG_OF_WALLIS_AND_FUTUNA.
				// Twenty of them, from FLAG_OF_BRITTANY and FLAG_OF_CORSICA through the Guiana,
				// Guadeloupe, Martinique and Reunion groups to FLAG_OF_WALLIS_AND_FUTUNA, are also
				// called in OTHER_FLAGS_TAB, and every variant among them directly follows its
				// base, as it does there.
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
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARTIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PIERRE_AND_MIQUELON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_STRASBOURG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WALLIS_AND_FUTUNA.get().m_5456_());
				// FLAG_OF_ABKHAZIA, its _NAVAL variant, FLAG_OF_ADJARA and FLAG_OF_OSSETIA take
				// four consecutive slots here, while FLAG_OF_GEORGIA is not called in this tab.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ABKHAZIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ABKHAZIA_NAVAL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ADJARA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OSSETIA.get().m_5456_());
				// Twenty-four constants from FLAG_OF_BADEN_WURTTEMBERG to FLAG_OF_THURINGIA, none
				// called in another tab. Each variant here, such as FLAG_OF_BAVARIA_VAR or
				// FLAG_OF_BREMEN_STATE, directly follows its base, and HISTORICAL_FLAGS_TAB's
				// FLAG_OF_BAVARIA_DUCHY and FLAG_OF_THURINGIA_DUCHY are separate fields.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BADEN_WURTTEMBERG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BADEN_WURTTEMBERG_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BAVARIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BAVARIA_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BERLIN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRANDENBURG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BREMEN.get().m_5456_());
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
				// Forty-three constants from FLAG_OF_ABRUZZO to FLAG_OF_VERONA. Only
				// FLAG_OF_SARDINIA is also called in OTHER_FLAGS_TAB, and FLAG_OF_ROME_VAR follows
				// FLAG_OF_ROME as the one variant in the run.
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
				// Twelve constants from FLAG_OF_ALYTUS_COUNTY to FLAG_OF_VILNIUS_COUNTY, none
				// called in another tab. Where a plain name has a _COUNTY twin, as with
				// FLAG_OF_KAUNAS and FLAG_OF_VILNIUS, the plain one is called first.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALYTUS_COUNTY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KAUNAS.get().m_5456_());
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
				// Nine constants from FLAG_OF_AZAWAD to FLAG_OF_KAWTHOOLEI, all copied from
				// OTHER_FLAGS_TAB, sit between the run that ends at FLAG_OF_VILNIUS_COUNTY and the
				// block that starts at FLAG_OF_ARUBA.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZAWAD.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GAGAUZIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GAGAUZIA_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRANSNISTRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRANSNISTRIA_CIVIL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RIF_REPUBLIC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAHRAWI_ARAB_DEMOCRATIC_REPUBLIC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KAWTHOOLEI.get().m_5456_());
				// The six constants from FLAG_OF_ARUBA to FLAG_OF_SINT_MAARTEN are consecutive
				// here, while FLAG_OF_NETHERLANDS and its naval jack are not called in this tab.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARUBA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BONAIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CURACAO.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SABA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SINT_EUSTATIUS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SINT_MAARTEN.get().m_5456_());
				// Fourteen constants from FLAG_OF_AUCKLAND to FLAG_OF_WELLINGTON. Five of them,
				// FLAG_OF_CHATHAM_ISLANDS, FLAG_OF_COOK_ISLANDS, FLAG_OF_NIUE,
				// FLAG_OF_ROSS_DEPENDENCY and FLAG_OF_TOKELAU, are also called in OTHER_FLAGS_TAB.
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
				// Fifteen constants from FLAG_OF_GDANSK to FLAG_OF_WROCLAW, none called in another
				// tab. FLAG_OF_SILESIAN_VOIVODESHIP_VAR directly follows its base, and
				// FLAG_OF_KRAKOW is a separate field from HISTORICAL_FLAGS_TAB's
				// FLAG_OF_KRAKOW_GRAND_DUCHY.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GDANSK.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREATER_POLAND_VOIVODESHIP.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KRAKOW.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LESSER_POLAND_VOIVODESHIP.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LODZ.get().m_5456_());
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
				// Twenty constants from FLAG_OF_AMADORA to FLAG_OF_VISEU. FLAG_OF_PORTUGAL and its
				// naval jack are not among them and are called only in OTHER_FLAGS_TAB.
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
				// Twenty-three constants from FLAG_OF_ADYGEA to FLAG_OF_UDMURTIA, every one also
				// called in OTHER_FLAGS_TAB. FLAG_OF_KARELIA_VAR and FLAG_OF_KOMI_VAR follow their
				// bases in both tabs, so the pairs stay together in each.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ADYGEA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALTAI_REPUBLIC.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BASHKORTOSTAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BURYATIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHECHNYA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHUVASHIA.get().m_5456_());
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
				// Nine constants from FLAG_OF_BANSKA_BYSTRICA_REGION to FLAG_OF_ZILINA_REGION,
				// none called in another tab. FLAG_OF_BRATISLAVA is called just before
				// FLAG_OF_BRATISLAVA_REGION, and FLAG_OF_SLOVAKIA stays in OTHER_FLAGS_TAB only.
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BANSKA_BYSTRICA_REGION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRATISLAVA.get().m_5456_());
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
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MADRID_COMMUNITY.get().m_5456_());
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
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KANSAS_BANNER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KENTUCKY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KINGMAN_REEF.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LAS_VEGAS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LOS_ANGELES.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LOUISIANA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MAINE.get().m_5456_());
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
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CORNWALL_ENSIGN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COVENTRY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CUMBERLAND.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CUMBRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CUMBRIA_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DERBYSHIRE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DEVON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DEVON_ENSIGN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DORSET.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DORSET_ENSIGN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DURHAM.get().m_5456_());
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
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARTIN_JE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_OUEN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAVIOUR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRINITY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CASTEL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FOREST.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_ANDREW.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARTIN_GG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER_GG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER_PORT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAMPSON.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAVIOUR_GG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TORTEVAL.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VALE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DOUGLAS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HAMILTON_BM.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ST_GEORGES.get().m_5456_());
			})

					.withSearchBar().withTabsBefore(OTHER_FLAGS_TAB.getId()).m_257652_());
	public static final RegistryObject<CreativeModeTab> HISTORICAL_FLAGS_TAB = REGISTRY.register("historical_flags_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.flags_that_represent.historical_flags_tab"))
					.m_257737_(() -> new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA_HUNGARY_CIVIL.get())).m_257501_((parameters, tabData) -> {
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ABKHAZ_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ACHAEMENID_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ACHAEMENID_EMPIRE_VAR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ADAL_SULTANATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN_EMIRATE_1929.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN_1987.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AFSHARID_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ALASH_AUTONOMY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANTIOCH_PRINCIPALITY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARGENTINE_CONFEDERATION.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARMENIAN_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA_HUNGARY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA_HUNGARY_CIVIL.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIAN_NETHERLANDS.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZERBAIJAN_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZERBAIJAN_SSR_1921.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZERBAIJAN_SSR_1922.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BUKHARAN_PSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BADEN_GRAND_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BAVARIA_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BAVARIA_LANDSHUT_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BENIN_PEOPLES_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BERNSTADT_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOHEMIA_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOHEMIA_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_YUGOSLAVIA_BOSNIA_AND_HERZEGOVINA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRABANT_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRANDENBURG_MARGRAVIATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRAZIL_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRAZIL_UNITED_STATES.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BRITTANY_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BULGARIA_PEOPLES_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BULGARIA_SECOND_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BURGUNDY_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BYELORUSSIAN_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CASTRO_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CENTRAL_LITHUANIA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CENTROCASPIAN_DICTATORSHIP.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHAGATAI_KHANATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHAMPASAK_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_REPUBLIC_1912.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINESE_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CHINESE_EMPIRE_VAR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CIREBON_SULTANATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COURLAND_GOVERNORATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COMOROS_1996.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CONGO_KINSHASHA_1997.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CRETAN_STATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CRIMEAN_ASSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_YUGOSLAVIA_CROATIA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CROATIA_SLAVONIA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CYPRUS_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DANZIG_FREE_CITY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EAST_GERMANY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EAST_GERMANY_OPPOSITION.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EDESSA_COUNTY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EGYPTIAN_SULTANATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EL_SALVADOR_1875.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ENGLAND_COMMONWEALTH.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ESTONIA_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ESTONIAN_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FAR_EASTERN_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FERRARA_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FIUME_FREE_STATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FORMOSA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRANCE_FREE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRANCE_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRANCE_KINGDOM_VAR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_SECOND_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FRANKFURT_GRAND_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FUJIAN_PEOPLES_GOVERNMENT.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GAETA_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GASCONY_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GEORGIA_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GEORGIA_1990.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GEORGIAN_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GERMAN_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GERMAN_EMPIRE_CIVIL.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GERMAN_EMPIRE_WAR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GERMAN_EMPIRE_COLONIAL.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GERMANY_ALLIED_OCCUPATION.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GNIEZNO_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GOLDEN_HORDE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREAT_BRITAIN.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREAT_BRITAIN_CIVIL.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREAT_BRITAIN_STATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREAT_BRITAIN_NAVAL.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREECE_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GREEN_UKRAINE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GWYNEDD_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HAITI_1964.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HEJAZ_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HELVETIC_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HOLSTEIN_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HOLY_ROMAN_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HONDURAS_2022.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HUNGARY_KINGDOM_1000.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HUNGARY_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HUNGARY_PEOPLES_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HUNGARY_PEOPLES_REPUBLIC_OPPOSITION.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IKARIA_FREE_STATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IKARIA_FREE_STATE_VAR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ILKHANATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_INNER_MONGOLIAN_PEOPLES_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IRAQ_1959.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IRELAND_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ITALIAN_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JABAL_SHAMMAR_EMIRATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JAPANESE_IMPERIAL_ARMY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JERUSALEM_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KALMAR_UNION.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KARELO_FINNISH_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KAZAKH_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KAZAKH_SSR_1940.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KHOREZM_PSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KIRGHIZ_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KIRGHIZ_SSR_1940.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KNIGHTS_TEMPLAR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_PEOPLES_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KRAKOW_GRAND_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KUBAN_PEOPLES_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LATVIAN_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LESOTHO_1987.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIBYA_1977.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIMBURG_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LITHUANIA_GRAND_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LITHUANIAN_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LIVONIA_GOVERNORATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LUANG_PHRABANG_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LUCCA_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_YUGOSLAVIA_MACEDONIA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MALAWI_2010.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MALLORCA_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MALTESE_CORSAIRS.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MANCHUKUO.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MANTUA_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MAURITANIA_1959.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MENGJIANG.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MILAN_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MODENA_AND_REGGIO_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOLDAVIA_PRINCIPALITY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOLDAVIAN_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MOLDAVIAN_ASSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONGOL_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONGOL_EMPIRE_VAR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONGOLIAN_PEOPLES_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONTENEGRO_1993.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONTENEGRO_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MONTFERRAT_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MORAVIA_MARGRAVIATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NASSAU_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NETHERLANDS_1588.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NETHERLANDS_ANTILLES.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTH_CAUCASIAN_EMIRATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NORTHERN_CAUCASUS_MOUNTAINOUS_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OLDENBURG_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_1375.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_1517.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_1517_VAR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_NAVAL_BLUE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_NAVAL_PURPLE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_SYRIA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PALAIOLOGOS_DYNASTY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PAPAL_STATES.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PERSIAN_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PHILIPPINES_FOURTH_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_POLAND_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_POLISH_LITHUANIAN_COMMONWEALTH.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_POMERANIA_STOLP_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PORTUGAL_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA_CIVIL.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA_1892.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA_1892_CIVIL_ENSIGN.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA_WAR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA_FREE_STATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_QAJAR_PERSIA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_QING_DYNASTY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROMANIA_KINGDOM_ARMY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROMANIA_SOCIALIST.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROMANIA_SOCIALIST_OPPOSITION.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_TSARDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_TSARDOM_CIVIL.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_EMPIRE_VAR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIAN_AMERICAN_COMPANY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIAN_SFSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAVA_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAVOY_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAXE_COBURG_AND_GOTHA_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAXE_MEININGEN_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SCOTLAND_ROYAL_BANNER.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SELJUK_GREAT_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SEPTINSULAR_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_YUGOSLAVIA_SERBIA_MONTENEGRO.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SILESIA_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_YUGOSLAVIA_SLOVENIA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_VIETNAM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_YEMEN.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOVIET_UNION.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SPANISH_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SPANISH_FIRST_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SPANISH_SECOND_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SUDAN_1956.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SWEDEN_NORWAY_NORWAY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SWEDEN_NORWAY_SWEDEN.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SYRIA_1980.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TAJIK_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TAJIK_ASSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TAUNGOO_DYNASTY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TESCHEN_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TEUTONIC_ORDER_STATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_THURINGIA_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TIBETAN_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRANSCAUCASIAN_DEMOCRATIC_FEDERATIVE_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRANSCAUCASIAN_SFSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRANSYLVANIA_PRINCIPALITY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TREBIZOND_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRIPOLI_COUNTY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TROPPAU_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TUNGNING_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TUNGUS_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TURKESTAN_ASSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TURKMEN_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TURKESTAN_AUTONOMY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TURKMEN_SSR_1940.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TUVALU_1996.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TUVAN_PR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UHTUA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UKRAINIAN_PRS.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UKRAINIAN_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_COLONIES.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_STATES_OF_AMERICA_BETSY_ROSS.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UZBEK_SSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UZICE_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VALAIS.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VENICE_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VIENTIANE_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VIETNAM_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_VOLGA_GERMAN_ASSR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WALLACHIA_CIVIL.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WALLACHIA_WAR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WARSAW_PACT.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WURTTEMBERG_DUCHY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_YUGOSLAVIA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_YUGOSLAVIA_CIVIL.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_YUGOSLAVIA_NAVAL.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ZAIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN_2001.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BENGAL_SULTANATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BUKHARA_EMIRATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GOLCONDA_SULTANATE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_JABAL_SHAMMAR_EMIRATE_VAR.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HANTHAWADDY_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IRAN_1852_NAVAL.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IRAQ_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KARS_REPUBLIC.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MEMPAWAH_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_BOSNIA_AND_HERZEGOVINA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_NAVAL.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_TRIPOLITANIA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_TUNISIA.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_PARTHIAN_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAFAVID_IRAN.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAFAVID_IRAN_1501.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SPANISH_NETHERLANDS.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SYRIA_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SIAM_1917.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TIMURID_EMPIRE.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TIMURID_EMPIRE_CATALAN_ATLAS.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TOLEDO_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ZAND_DYNASTY.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ZAPOROZHIAN_SICH.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EGYPT_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TLEMCEN_KINGDOM.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TLEMCEN_KINGDOM_CATALAN_ATLAS.get().m_5456_());
						tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TLEMCEN_KINGDOM_VAR.get().m_5456_());
					})

					.withSearchBar().withTabsBefore(REGIONAL_FLAGS_TAB.getId()).m_257652_());

	/**
	 * The builder sits inside a supplier, so every .get() in it runs when the register creates the
	 * tab, not while this class loads. RegistryObject.get() throws if the block has not been
	 * registered yet, which is why none of these lookups can move into a static field.
	 * HISTORICAL_FLAGS_TAB is only read inside that lambda, through the qualified class name, so
	 * it has no ordering problem with this field's initializer. getId() needs only the name, not a
	 * registered tab. The icon supplier is also lazy and looks up FLAG_OF_UNITED_NATIONS, which is
	 * listed again at line 1916. Removing that block breaks both the icon and the entry. The text
	 * key repeats the namespace and the registered name "country_flags_tab", so renaming either
	 * one means changing the key as well.
	 */
	public static final RegistryObject<CreativeModeTab> COUNTRY_FLAGS_TAB = REGISTRY.register("country_flags_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.flags_that_represent.country_flags_tab")).m_257737_(() -> new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_NATIONS.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(FlagsThatRepresentModBlocks.IRON_POLE.get().m_5456_());
				// Two-colour flags sit in four rows of 16, with first colour WHITE, LIGHT_GREY,
				// GREY, then BLACK. Within a row the second colour always runs white, light grey,
				// grey, black, brown, red, orange, yellow, lime, green, cyan, blue, light blue,
				// pink, magenta, purple. Where both colours would be the same, the plain flag
				// takes the slot, for example LIGHT_GREY_FLAG is the second slot of the second
				// row. That gives 4 × 16 = 64 entries across lines 1822 to 1885.
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_LIGHT_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_BLACK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_BROWN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_RED_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_ORANGE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_YELLOW_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_LIME_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_GREEN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_CYAN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_LIGHT_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_PINK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_MAGENTA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_PURPLE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_WHITE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_BLACK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_BROWN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_RED_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_ORANGE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_YELLOW_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_LIME_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_GREEN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_CYAN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_LIGHT_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_PINK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_MAGENTA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_GREY_PURPLE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_WHITE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_LIGHT_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_BLACK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_BROWN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_RED_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_ORANGE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_YELLOW_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_LIME_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_GREEN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_CYAN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_LIGHT_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_PINK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_MAGENTA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREY_PURPLE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_WHITE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_LIGHT_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_GREY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_BROWN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_RED_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_ORANGE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_YELLOW_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_LIME_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_GREEN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_CYAN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_LIGHT_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_PINK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_MAGENTA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_PURPLE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BROWN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.RED_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ORANGE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.YELLOW_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIME_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREEN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.CYAN_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.PINK_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.PURPLE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.CHEQUERED_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.CREEPER_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.JOLLY_ROGER_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AFRICAN_UNION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARAB_LEAGUE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ASEAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BENELUX.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CIS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COMMONWEALTH_NATIONS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EUROPEAN_UNION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FIAV.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FLAGS_OF_THE_WORLD.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NASA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OTS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_NATIONS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ECOLOGY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_EARTH.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FLAGS_THAT_REPRESENT.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FLAGS_THAT_REPRESENT_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_FLAGS_THAT_REPRESENT_VAR_2.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_UNITED.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LISTENBOURG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAN_ESCOBAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ALFA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BRAVO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.CHARLIE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.DELTA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ECHO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FOXTROT_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GOLF_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.HOTEL_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.INDIA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.JULIETT_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.KILO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.LIMA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.MIKE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.NOVEMBER_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.OSCAR_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.PAPA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.QUEBEC_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ROMEO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SIERRA_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.TANGO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.UNIFORM_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.VICTOR_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHISKEY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.XRAY_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.YANKEE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ZULU_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ZERO_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ZERO_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ONE_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.ONE_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.TWO_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.TWO_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.THREE_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.THREE_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FOUR_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FOUR_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FIVE_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FIVE_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SIX_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SIX_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SEVEN_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SEVEN_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.EIGHT_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.EIGHT_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.NINE_NATO_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.NINE_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.HALF_ICS_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FIRST_SUBSTITUTE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SECOND_SUBSTITUTE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.THIRD_SUBSTITUTE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FOURTH_SUBSTITUTE_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLACK_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.BLUE_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.CHEQUERED_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.CODE_60_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.DISQUALIFICATION_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREEN_CHEQUERED_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.GREEN_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.MECHANICAL_PROBLEM_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.RED_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.SURFACE_CAUTION_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.UNSPORTSMANLIKE_CONDUCT_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.WHITE_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.YELLOW_RACING_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OCEANIA_1984.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NEW_UNITED_STATES_OF_AMERICA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_NIGHT_CITY.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.KERBAL_FLAG_1.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.KERBAL_FLAG_2.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AQIRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_AZANIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BELGRIUN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BOSQUEVERDE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BURUNDA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CANAAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_CARPASIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COSTA_SALVADOR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COSTA_VERDE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_DELVADIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_GENOSHA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HALWAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LATVERIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_LATVERIA_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MADRIPOOR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MBANGAWI.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_MORVANIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_RUDYARDA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SLORENIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOKOVIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SYMKARIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_TRANSIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_WAKANDA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.STRAW_HATS_JOLLY_ROGER_FLAG.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ANTEGRIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ARSTOTZKA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_COBRASTAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_IMPOR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KOLECHIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_OBRISTAN.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_REPUBLIA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_FEDERATION.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ASSYRIANS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_BERBERS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HISPANIC_PEOPLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_HISPANIC_PEOPLE_VAR.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_KASHUBIANS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROHINGYA.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROMAGNOLS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_ROMANI_PEOPLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SAMI_PEOPLE.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SORBS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_SEA_ISLANDERS.get().m_5456_());
				tabData.m_246326_(FlagsThatRepresentModBlocks.FLAG_OF_UPPER_SILESIANS.get().m_5456_());
			}).withSearchBar().withTabsBefore(FlagsThatRepresentModTabs.HISTORICAL_FLAGS_TAB.getId()).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(FlagsThatRepresentModItems.ANIMATION_ADJUSTER.get());
			tabData.m_246326_(FlagsThatRepresentModItems.FLAG_ENLARGER.get());
			tabData.m_246326_(FlagsThatRepresentModItems.FLAG_RIG.get());
			tabData.m_246326_(FlagsThatRepresentModItems.POLE_REMOVER.get());
			tabData.m_246326_(FlagsThatRepresentModItems.TURNING_WRENCH.get());
		}
	}
}
