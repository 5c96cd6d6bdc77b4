package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfAbuDhabiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAfghanistan1987Block;
import net.mcreator.flagsthatrepresent.block.FlagOfAjmanDubaiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAntiochPrincipalityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustralianAntarcticTerritoryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBektashiOrderBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBurgenlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCarinthiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEisenstadtBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfElSalvador1875Block;
import net.mcreator.flagsthatrepresent.block.FlagOfFujairahBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGrazBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKomiVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLowerAustriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMatabelelandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfModenaAndReggioDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoldaviaPrincipalityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontenegro1993Block;
import net.mcreator.flagsthatrepresent.block.FlagOfMontenegroKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontferratDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoraviaMargraviateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNassauDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNetherlands1588Block;
import net.mcreator.flagsthatrepresent.block.FlagOfNormandyDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthCaucasianEmirateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorthernCaucasusMountainousRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNorwegianAntarcticDependenciesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOldenburgDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPapalStatesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPersianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPolandKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPolishLithuanianCommonwealthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPomeraniaStolpDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrussiaFreeStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrussiaWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPuntlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRasAlKhaimahBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRifRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussianAmericanCompanyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaintSavaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSalzburgBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSavoyDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaxeCoburgAndGothaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSaxeMeiningenDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfScotlandRoyalBannerBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSeptinsularRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSilesiaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStyriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTeschenDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTeutonicOrderStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfThuringiaDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTranscaucasianDemocraticFederativeRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTransylvaniaPrincipalityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTroppauDuchyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTungusRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurkestanAutonomyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTyrolBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUhtuaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUmmAlQuwainBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUpperAustriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfValaisBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfViennaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVietnamEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVorarlbergBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWienerNeustadtBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWurttembergDuchyBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registers flag blocks with the block registry, one registry entry per flag.
public class FlagsThatRepresentModBlocks {
	/**
	 * Nothing here is built when the class loads. Each supplier runs only when Forge fires the
	 * block registry event, and only after REGISTRY has been registered on the mod event bus. The
	 * namespace string must equal the mod id, because every entry becomes
	 * "flags_that_represent:<name>". Blocks registered under any other namespace would not line up
	 * with this mod's assets or with other registers keyed by the same id.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * The string, not the field name, is the saved identity of the block. Worlds store placed
	 * blocks by this name, so renaming it makes existing saves lose the block. A name may only use
	 * lowercase letters, digits, underscores, dots, dashes and slashes, and must be unique within
	 * this register; a repeated name makes register throw. Calling get() on any of these fields
	 * before the registry event has run throws. Code that needs the Block must therefore resolve
	 * it lazily rather than at class load. Each supplier builds a new block instance, so every
	 * entry needs its own constructor call and never a shared Block object.
	 */
	public static final RegistryObject<Block> FLAG_OF_MODENA_AND_REGGIO_DUCHY = REGISTRY.register("flag_of_modena_and_reggio_duchy", FlagOfModenaAndReggioDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MOLDAVIA_PRINCIPALITY = REGISTRY.register("flag_of_moldavia_principality", FlagOfMoldaviaPrincipalityBlock::new);
	/**
	 * The "1993" suffix is all that keeps this name apart from flag_of_montenegro_kingdom below.
	 * Dropping it, or making the two strings equal, would trip the duplicate-name check.
	 */
	public static final RegistryObject<Block> FLAG_OF_MONTENEGRO_1993 = REGISTRY.register("flag_of_montenegro_1993", FlagOfMontenegro1993Block::new);
	public static final RegistryObject<Block> FLAG_OF_MONTENEGRO_KINGDOM = REGISTRY.register("flag_of_montenegro_kingdom", FlagOfMontenegroKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MONTFERRAT_DUCHY = REGISTRY.register("flag_of_montferrat_duchy", FlagOfMontferratDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MORAVIA_MARGRAVIATE = REGISTRY.register("flag_of_moravia_margraviate", FlagOfMoraviaMargraviateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NASSAU_DUCHY = REGISTRY.register("flag_of_nassau_duchy", FlagOfNassauDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NETHERLANDS_1588 = REGISTRY.register("flag_of_netherlands_1588", FlagOfNetherlands1588Block::new);
	public static final RegistryObject<Block> FLAG_OF_NORMANDY_DUCHY = REGISTRY.register("flag_of_normandy_duchy", FlagOfNormandyDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTH_CAUCASIAN_EMIRATE = REGISTRY.register("flag_of_north_caucasian_emirate", FlagOfNorthCaucasianEmirateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORTHERN_CAUCASUS_MOUNTAINOUS_REPUBLIC = REGISTRY.register("flag_of_northern_caucasus_mountainous_republic", FlagOfNorthernCaucasusMountainousRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OLDENBURG_DUCHY = REGISTRY.register("flag_of_oldenburg_duchy", FlagOfOldenburgDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAPAL_STATES = REGISTRY.register("flag_of_papal_states", FlagOfPapalStatesBlock::new);
	/**
	 * Upper-case letters are not allowed in a registry name, so the class's "SSR" becomes "ssr"
	 * here. Writing "flag_of_persian_SSR" would throw an invalid resource location exception when
	 * the register call runs.
	 */
	public static final RegistryObject<Block> FLAG_OF_PERSIAN_SSR = REGISTRY.register("flag_of_persian_ssr", FlagOfPersianSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POLAND_KINGDOM = REGISTRY.register("flag_of_poland_kingdom", FlagOfPolandKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POLISH_LITHUANIAN_COMMONWEALTH = REGISTRY.register("flag_of_polish_lithuanian_commonwealth", FlagOfPolishLithuanianCommonwealthBlock::new);
	public static final RegistryObject<Block> FLAG_OF_POMERANIA_STOLP_DUCHY = REGISTRY.register("flag_of_pomerania_stolp_duchy", FlagOfPomeraniaStolpDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRUSSIA_FREE_STATE = REGISTRY.register("flag_of_prussia_free_state", FlagOfPrussiaFreeStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRUSSIA_WAR = REGISTRY.register("flag_of_prussia_war", FlagOfPrussiaWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIAN_AMERICAN_COMPANY = REGISTRY.register("flag_of_russian_american_company", FlagOfRussianAmericanCompanyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAINT_SAVA_DUCHY = REGISTRY.register("flag_of_saint_sava_duchy", FlagOfSaintSavaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EL_SALVADOR_1875 = REGISTRY.register("flag_of_el_salvador_1875", FlagOfElSalvador1875Block::new);
	public static final RegistryObject<Block> FLAG_OF_SAVOY_DUCHY = REGISTRY.register("flag_of_savoy_duchy", FlagOfSavoyDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAXE_COBURG_AND_GOTHA_DUCHY = REGISTRY.register("flag_of_saxe_coburg_and_gotha_duchy", FlagOfSaxeCoburgAndGothaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAXE_MEININGEN_DUCHY = REGISTRY.register("flag_of_saxe_meiningen_duchy", FlagOfSaxeMeiningenDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SCOTLAND_ROYAL_BANNER = REGISTRY.register("flag_of_scotland_royal_banner", FlagOfScotlandRoyalBannerBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SEPTINSULAR_REPUBLIC = REGISTRY.register("flag_of_septinsular_republic", FlagOfSeptinsularRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SILESIA_DUCHY = REGISTRY.register("flag_of_silesia_duchy", FlagOfSilesiaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TESCHEN_DUCHY = REGISTRY.register("flag_of_teschen_duchy", FlagOfTeschenDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TEUTONIC_ORDER_STATE = REGISTRY.register("flag_of_teutonic_order_state", FlagOfTeutonicOrderStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THURINGIA_DUCHY = REGISTRY.register("flag_of_thuringia_duchy", FlagOfThuringiaDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRANSCAUCASIAN_DEMOCRATIC_FEDERATIVE_REPUBLIC = REGISTRY.register("flag_of_transcaucasian_democratic_federative_republic", FlagOfTranscaucasianDemocraticFederativeRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRANSYLVANIA_PRINCIPALITY = REGISTRY.register("flag_of_transylvania_principality", FlagOfTransylvaniaPrincipalityBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TROPPAU_DUCHY = REGISTRY.register("flag_of_troppau_duchy", FlagOfTroppauDuchyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUNGUS_REPUBLIC = REGISTRY.register("flag_of_tungus_republic", FlagOfTungusRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKESTAN_AUTONOMY = REGISTRY.register("flag_of_turkestan_autonomy", FlagOfTurkestanAutonomyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UHTUA = REGISTRY.register("flag_of_uhtua", FlagOfUhtuaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VALAIS = REGISTRY.register("flag_of_valais", FlagOfValaisBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VIETNAM_EMPIRE = REGISTRY.register("flag_of_vietnam_empire", FlagOfVietnamEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WURTTEMBERG_DUCHY = REGISTRY.register("flag_of_wurttemberg_duchy", FlagOfWurttembergDuchyBlock::new);
	/**
	 * Entries are keyed by name, so their position in this list has no bearing on which block a
	 * saved name resolves to. Grouping or reordering lines is harmless as long as each string
	 * stays the same.
	 */
	public static final RegistryObject<Block> FLAG_OF_BURGENLAND = REGISTRY.register("flag_of_burgenland", FlagOfBurgenlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CARINTHIA = REGISTRY.register("flag_of_carinthia", FlagOfCarinthiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EISENSTADT = REGISTRY.register("flag_of_eisenstadt", FlagOfEisenstadtBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GRAZ = REGISTRY.register("flag_of_graz", FlagOfGrazBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LOWER_AUSTRIA = REGISTRY.register("flag_of_lower_austria", FlagOfLowerAustriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SALZBURG = REGISTRY.register("flag_of_salzburg", FlagOfSalzburgBlock::new);
	public static final RegistryObject<Block> FLAG_OF_STYRIA = REGISTRY.register("flag_of_styria", FlagOfStyriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TYROL = REGISTRY.register("flag_of_tyrol", FlagOfTyrolBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UPPER_AUSTRIA = REGISTRY.register("flag_of_upper_austria", FlagOfUpperAustriaBlock::new);
	/**
	 * Worked example: this entry resolves to "flags_that_represent:flag_of_vienna". By the usual
	 * resource convention, its block state and model files are looked up under that same namespace
	 * and path. A rename here must be matched by renamed asset files, or the block renders with
	 * the missing model.
	 */
	public static final RegistryObject<Block> FLAG_OF_VIENNA = REGISTRY.register("flag_of_vienna", FlagOfViennaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VORARLBERG = REGISTRY.register("flag_of_vorarlberg", FlagOfVorarlbergBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WIENER_NEUSTADT = REGISTRY.register("flag_of_wiener_neustadt", FlagOfWienerNeustadtBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY = REGISTRY.register("flag_of_australian_antarctic_territory", FlagOfAustralianAntarcticTerritoryBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BEKTASHI_ORDER = REGISTRY.register("flag_of_bektashi_order", FlagOfBektashiOrderBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOMI_VAR = REGISTRY.register("flag_of_komi_var", FlagOfKomiVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MATABELELAND = REGISTRY.register("flag_of_matabeleland", FlagOfMatabelelandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PUNTLAND = REGISTRY.register("flag_of_puntland", FlagOfPuntlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RIF_REPUBLIC = REGISTRY.register("flag_of_rif_republic", FlagOfRifRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ABU_DHABI = REGISTRY.register("flag_of_abu_dhabi", FlagOfAbuDhabiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AJMAN_DUBAI = REGISTRY.register("flag_of_ajman_dubai", FlagOfAjmanDubaiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FUJAIRAH = REGISTRY.register("flag_of_fujairah", FlagOfFujairahBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RAS_AL_KHAIMAH = REGISTRY.register("flag_of_ras_al_khaimah", FlagOfRasAlKhaimahBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UMM_AL_QUWAIN = REGISTRY.register("flag_of_umm_al_quwain", FlagOfUmmAlQuwainBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NORWEGIAN_ANTARCTIC_DEPENDENCIES = REGISTRY.register("flag_of_norwegian_antarctic_dependencies", FlagOfNorwegianAntarcticDependenciesBlock::new);
	/**
	 * Digits are valid anywhere in a registry name, so the year stays part of the id as written.
	 * "flag_of_afghanistan_1987" differs from the class name only by case and underscores.
	 */
	public static final RegistryObject<Block> FLAG_OF_AFGHANISTAN_1987 = REGISTRY.register("flag_of_afghanistan_1987", FlagOfAfghanistan1987Block::new);
	public static final RegistryObject<Block> FLAG_OF_ANTIOCH_PRINCIPALITY = REGISTRY.register("flag_of_antioch_principality", FlagOfAntiochPrincipalityBlock::new);
}
