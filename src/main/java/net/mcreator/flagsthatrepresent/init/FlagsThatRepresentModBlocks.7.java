package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfSolomonIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSolomonIslandsStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSomaliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSomalilandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSomalilandCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSomalilandVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthAfricaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthSudanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthSudanVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpainBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpainCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpainNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSriLankaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSriLankaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSriLankaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSriLankaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSudanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSurinameBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSwedenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSwedenWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSwitzerlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSwitzerlandCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSyriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSyriaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTajikistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTajikistanCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTanzaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTatarstanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfThailandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfThailandNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTheBahamasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTheBahamasCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTheBahamasNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTheBahamasStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTheGambiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTibetBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTimorLesteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTimorLesteVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTogoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTokelauBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTongaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTongaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTransnistriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTransnistriaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrinidadAndTobagoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrinidadAndTobagoCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrinidadAndTobagoNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTristanDaCunhaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTunisiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTunisiaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTunisiaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurkiyeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurkmenistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurksAndCaicosIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurksAndCaicosIslandsCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTuvaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTuvaluBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTuvaluStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUdmurtiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUgandaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUkraineBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUkraineNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUkraineVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedArabEmiratesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedArabEmiratesCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomVarBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds one deferred registration per flag block, all in a single Forge block registry. Entries
 * only reach the game once REGISTRY is attached to the mod event bus; until then every handle here
 * stays empty.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * Static fields initialise in declaration order, so this register must stay above every entry
	 * below. Moving it lower would leave it null when the first register call runs and fail class
	 * loading with an exception.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * Each register call only records the ID and a supplier. The block constructor does not run
	 * here; Forge calls it during the block registry event. Calling get() on any of these handles
	 * before that event throws, so other code should keep the handle and resolve it late, not
	 * cache the block in a static field.
	 */
	public static final RegistryObject<Block> FLAG_OF_SOLOMON_ISLANDS_CIVIL = REGISTRY.register("flag_of_solomon_islands_civil", FlagOfSolomonIslandsCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOLOMON_ISLANDS_STATE = REGISTRY.register("flag_of_solomon_islands_state", FlagOfSolomonIslandsStateBlock::new);
	/**
	 * Registry names must use only lowercase letters, digits, underscores, hyphens, dots and
	 * slashes. An uppercase letter or space fails with an exception when the ID is built. A name
	 * already used in this register throws at this call, so a copied line with an unchanged string
	 * stops the mod from loading.
	 */
	public static final RegistryObject<Block> FLAG_OF_SOMALIA = REGISTRY.register("flag_of_somalia", FlagOfSomaliaBlock::new);
	/**
	 * IDs are written into saved worlds and player inventories. Renaming or removing an entry
	 * makes existing placed blocks and items under the old ID vanish on load, so names should be
	 * treated as fixed once released.
	 */
	public static final RegistryObject<Block> FLAG_OF_SOMALILAND = REGISTRY.register("flag_of_somaliland", FlagOfSomalilandBlock::new);
	/**
	 * Variant suffixes such as _var, _civil, _state and _naval register fully separate blocks with
	 * their own IDs and asset files. Nothing in this registry links a variant to its base flag.
	 */
	public static final RegistryObject<Block> FLAG_OF_SOMALILAND_VAR = REGISTRY.register("flag_of_somaliland_var", FlagOfSomalilandVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOMALILAND_CIVIL = REGISTRY.register("flag_of_somaliland_civil", FlagOfSomalilandCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_AFRICA = REGISTRY.register("flag_of_south_africa", FlagOfSouthAfricaBlock::new);
	/**
	 * Long names are accepted; there is no length limit in the ID beyond what the asset file names
	 * on disk must also carry.
	 */
	public static final RegistryObject<Block> FLAG_OF_SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS = REGISTRY.register("flag_of_south_georgia_and_the_south_sandwich_islands", FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_SUDAN = REGISTRY.register("flag_of_south_sudan", FlagOfSouthSudanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_SUDAN_VAR = REGISTRY.register("flag_of_south_sudan_var", FlagOfSouthSudanVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SPAIN = REGISTRY.register("flag_of_spain", FlagOfSpainBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SPAIN_CIVIL = REGISTRY.register("flag_of_spain_civil", FlagOfSpainCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SPAIN_NAVAL_JACK = REGISTRY.register("flag_of_spain_naval_jack", FlagOfSpainNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SRI_LANKA = REGISTRY.register("flag_of_sri_lanka", FlagOfSriLankaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SRI_LANKA_CIVIL = REGISTRY.register("flag_of_sri_lanka_civil", FlagOfSriLankaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SRI_LANKA_STATE = REGISTRY.register("flag_of_sri_lanka_state", FlagOfSriLankaStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SRI_LANKA_NAVAL = REGISTRY.register("flag_of_sri_lanka_naval", FlagOfSriLankaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SUDAN = REGISTRY.register("flag_of_sudan", FlagOfSudanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SURINAME = REGISTRY.register("flag_of_suriname", FlagOfSurinameBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SWEDEN = REGISTRY.register("flag_of_sweden", FlagOfSwedenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SWEDEN_WAR = REGISTRY.register("flag_of_sweden_war", FlagOfSwedenWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SWITZERLAND = REGISTRY.register("flag_of_switzerland", FlagOfSwitzerlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SWITZERLAND_CIVIL = REGISTRY.register("flag_of_switzerland_civil", FlagOfSwitzerlandCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SYRIA = REGISTRY.register("flag_of_syria", FlagOfSyriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SYRIA_STATE = REGISTRY.register("flag_of_syria_state", FlagOfSyriaStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TAJIKISTAN = REGISTRY.register("flag_of_tajikistan", FlagOfTajikistanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TAJIKISTAN_CIVIL = REGISTRY.register("flag_of_tajikistan_civil", FlagOfTajikistanCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TANZANIA = REGISTRY.register("flag_of_tanzania", FlagOfTanzaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TATARSTAN = REGISTRY.register("flag_of_tatarstan", FlagOfTatarstanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THAILAND = REGISTRY.register("flag_of_thailand", FlagOfThailandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THAILAND_NAVAL = REGISTRY.register("flag_of_thailand_naval", FlagOfThailandNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THE_BAHAMAS = REGISTRY.register("flag_of_the_bahamas", FlagOfTheBahamasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THE_BAHAMAS_CIVIL = REGISTRY.register("flag_of_the_bahamas_civil", FlagOfTheBahamasCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THE_BAHAMAS_STATE = REGISTRY.register("flag_of_the_bahamas_state", FlagOfTheBahamasStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THE_BAHAMAS_NAVAL = REGISTRY.register("flag_of_the_bahamas_naval", FlagOfTheBahamasNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_THE_GAMBIA = REGISTRY.register("flag_of_the_gambia", FlagOfTheGambiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TIBET = REGISTRY.register("flag_of_tibet", FlagOfTibetBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TIMOR_LESTE = REGISTRY.register("flag_of_timor_leste", FlagOfTimorLesteBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TIMOR_LESTE_VAR = REGISTRY.register("flag_of_timor_leste_var", FlagOfTimorLesteVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TOGO = REGISTRY.register("flag_of_togo", FlagOfTogoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TOKELAU = REGISTRY.register("flag_of_tokelau", FlagOfTokelauBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TONGA = REGISTRY.register("flag_of_tonga", FlagOfTongaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TONGA_NAVAL = REGISTRY.register("flag_of_tonga_naval", FlagOfTongaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRANSNISTRIA = REGISTRY.register("flag_of_transnistria", FlagOfTransnistriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRANSNISTRIA_CIVIL = REGISTRY.register("flag_of_transnistria_civil", FlagOfTransnistriaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRINIDAD_AND_TOBAGO = REGISTRY.register("flag_of_trinidad_and_tobago", FlagOfTrinidadAndTobagoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRINIDAD_AND_TOBAGO_CIVIL = REGISTRY.register("flag_of_trinidad_and_tobago_civil", FlagOfTrinidadAndTobagoCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRINIDAD_AND_TOBAGO_NAVAL = REGISTRY.register("flag_of_trinidad_and_tobago_naval", FlagOfTrinidadAndTobagoNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRISTAN_DA_CUNHA = REGISTRY.register("flag_of_tristan_da_cunha", FlagOfTristanDaCunhaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUNISIA = REGISTRY.register("flag_of_tunisia", FlagOfTunisiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUNISIA_STATE = REGISTRY.register("flag_of_tunisia_state", FlagOfTunisiaStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUNISIA_NAVAL_JACK = REGISTRY.register("flag_of_tunisia_naval_jack", FlagOfTunisiaNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKIYE = REGISTRY.register("flag_of_turkiye", FlagOfTurkiyeBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKMENISTAN = REGISTRY.register("flag_of_turkmenistan", FlagOfTurkmenistanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKS_AND_CAICOS_ISLANDS = REGISTRY.register("flag_of_turks_and_caicos_islands", FlagOfTurksAndCaicosIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKS_AND_CAICOS_ISLANDS_CIVIL = REGISTRY.register("flag_of_turks_and_caicos_islands_civil", FlagOfTurksAndCaicosIslandsCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUVA = REGISTRY.register("flag_of_tuva", FlagOfTuvaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUVALU = REGISTRY.register("flag_of_tuvalu", FlagOfTuvaluBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUVALU_STATE = REGISTRY.register("flag_of_tuvalu_state", FlagOfTuvaluStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UDMURTIA = REGISTRY.register("flag_of_udmurtia", FlagOfUdmurtiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UGANDA = REGISTRY.register("flag_of_uganda", FlagOfUgandaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UKRAINE = REGISTRY.register("flag_of_ukraine", FlagOfUkraineBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UKRAINE_VAR = REGISTRY.register("flag_of_ukraine_var", FlagOfUkraineVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UKRAINE_NAVAL = REGISTRY.register("flag_of_ukraine_naval", FlagOfUkraineNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_ARAB_EMIRATES = REGISTRY.register("flag_of_united_arab_emirates", FlagOfUnitedArabEmiratesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_ARAB_EMIRATES_CIVIL = REGISTRY.register("flag_of_united_arab_emirates_civil", FlagOfUnitedArabEmiratesCivilBlock::new);
	/**
	 * Declaration order here sets the order of the register calls, which is the order entries are
	 * added to the registry. Any listing that iterates this register follows it, so new flags go
	 * in the alphabetical position the rest of the list keeps.
	 */
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM = REGISTRY.register("flag_of_united_kingdom", FlagOfUnitedKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_VAR = REGISTRY.register("flag_of_united_kingdom_var", FlagOfUnitedKingdomVarBlock::new);
	/**
	 * Adding a block here does not create its item form; a matching block item has to be
	 * registered separately under the same name for the flag to be held or placed by players.
	 */
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_CIVIL = REGISTRY.register("flag_of_united_kingdom_civil", FlagOfUnitedKingdomCivilBlock::new);
}
