package net.mcreator.flagsthatrepresent.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Attaches this class to the mod event bus rather than the game bus, so any static event handlers
 * placed here receive mod lifecycle events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlagsThatRepresentModTabs {
	/**
	 * Deferred register for creative tabs under the namespace flags_that_represent. Its entries
	 * take effect only once this register is attached to the mod event bus during mod
	 * construction. The namespace is also the first part of every tab id made here, and it
	 * reappears inside the translation key string below.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "flags_that_represent");
	/**
	 * This supplier runs when the register fires, not when the class loads. That is why it can
	 * refer to block RegistryObjects and to REGIONAL_FLAGS_TAB. Calling get() on a RegistryObject
	 * before its entry is registered throws, so every block lookup stays inside a lambda and runs
	 * only later. The resulting tab id is flags_that_represent:historical_flags_tab. The key
	 * string "item_group.flags_that_represent.historical_flags_tab" repeats that namespace and
	 * name, so renaming either means renaming the key and its lang entry to match. withSearchBar
	 * gives this tab its own search field. withTabsBefore places this tab after the tab whose id
	 * it is given in the creative tab order.
	 */
	public static final RegistryObject<CreativeModeTab> HISTORICAL_FLAGS_TAB = REGISTRY.register("historical_flags_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.flags_that_represent.historical_flags_tab"))
					.m_257737_(() -> new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA_HUNGARY_CIVIL.get())).m_257501_((parameters, tabData) -> {
						// The order of these calls is the order in which the entries are added to
						// the tab. Each block's item may be listed only once, because adding the
						// same stack to a tab twice raises an error when the contents are built.
						// This lambda can run more than once, each time the tab contents are
						// rebuilt. Keep it to plain additions with no side effects.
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
						// This is the same block as the tab icon above. The icon stack is separate
						// from these contents, so listing the block here does not count as a
						// repeat.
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
						// Entries named YUGOSLAVIA_ are sorted by the state that follows the
						// prefix, not by the full constant name. That places this one among the B
						// entries, and the same holds for the Croatia, Macedonia,
						// Serbia-Montenegro and Slovenia entries further down.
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
						// From here on, the entries no longer continue the alphabetical run above.
						// For example, AFGHANISTAN_2001 comes after ZAIRE, and EGYPT_KINGDOM comes
						// after ZAPOROZHIAN_SICH. Moving a line into its alphabetical place
						// changes only where that flag shows in the tab. A new flag added at the
						// end will likewise show last.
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
}
