package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfAberdeenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAberdeenshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAngleseyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAngusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArmaghBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBanffshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBarraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelfastBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBerwickshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrecknockshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaernarfonshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaithnessBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCardiffBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCarmarthenshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCeredigionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDenbighshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDunbartonshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDundeeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEastLothianBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEdinburghBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFlintshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGlamorganBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGlasgowBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGreatBerneraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfGighaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfSkyeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKirkcudbrightshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMerionethshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMonmouthshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontgomeryshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMontgomeryshireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMorayshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOrkneyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOuterHebridesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPeeblesshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPembrokeshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPerthSctBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPlymouthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPortsmouthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrestonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRadnorshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRadnorshireVar2Block;
import net.mcreator.flagsthatrepresent.block.FlagOfRadnorshireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRoxburghshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRutlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSelkirkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfShetlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfShropshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSomersetBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthLanarkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthUistBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthYorkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthYorkshireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthamptonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStAlbansBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStAsaphBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfStaffordshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSuffolkBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSurreyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSussexBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSutherlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTireeBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTyneAndWearBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWarwickshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestLothianBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestMidlandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestSussexBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestYorkshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestmorlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWigtownshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWiltshireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWorcestershireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYorkshireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the registry handles for all flag blocks. Each field is only a handle. Calling get() on it
 * before the block registry event has run fails instead of returning a block, so code that runs
 * during static initialisation or mod construction must not dereference these fields. The handles
 * are typed as plain Block, so callers have to cast to reach anything a Flag...Block subclass
 * adds.
 */
public class FlagsThatRepresentModBlocks {
    /**
     * Every block below goes under the namespace "flags_that_represent", so a full id reads
     * "flags_that_represent:flag_of_plymouth". This namespace has to equal the mod id, or the
     * entries end up under ids that the game's asset and data lookups never find. Nothing is built
     * here: the register only holds suppliers until it is attached to the mod event bus. The block
     * registry event then calls each supplier once.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
            "flags_that_represent");
    /**
     * Each name is the path part of a resource location. It must stay within lowercase letters,
     * digits, underscores and the few other allowed characters, or creating the id throws while
     * this class loads. Names must also be unique within this register, since a second
     * registration of the same name is rejected. Renaming an entry changes its saved id: worlds
     * that already contain the block lose it, and the blockstate, model, loot table and language
     * entries keyed by the old name stop matching. The constructor reference needs a no-argument
     * constructor, and it runs during registration, not when this field is initialised.
     */
    public static final RegistryObject<Block> FLAG_OF_PLYMOUTH = REGISTRY.register("flag_of_plymouth", FlagOfPlymouthBlock::new);
    public static final RegistryObject<Block> FLAG_OF_PORTSMOUTH = REGISTRY.register("flag_of_portsmouth", FlagOfPortsmouthBlock::new);
    public static final RegistryObject<Block> FLAG_OF_PRESTON = REGISTRY.register("flag_of_preston", FlagOfPrestonBlock::new);
    public static final RegistryObject<Block> FLAG_OF_RUTLAND = REGISTRY.register("flag_of_rutland", FlagOfRutlandBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SHROPSHIRE = REGISTRY.register("flag_of_shropshire", FlagOfShropshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SOMERSET = REGISTRY.register("flag_of_somerset", FlagOfSomersetBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SOUTH_YORKSHIRE = REGISTRY.register("flag_of_south_yorkshire", FlagOfSouthYorkshireBlock::new);
    /**
     * This variant is a separate block with its own id, not a state of the base block. The "_var"
     * suffix is all that keeps the two names distinct, so it has to stay different from
     * "flag_of_south_yorkshire".
     */
    public static final RegistryObject<Block> FLAG_OF_SOUTH_YORKSHIRE_VAR = REGISTRY.register("flag_of_south_yorkshire_var", FlagOfSouthYorkshireVarBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SOUTHAMPTON = REGISTRY.register("flag_of_southampton", FlagOfSouthamptonBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ST_ALBANS = REGISTRY.register("flag_of_st_albans", FlagOfStAlbansBlock::new);
    public static final RegistryObject<Block> FLAG_OF_STAFFORDSHIRE = REGISTRY.register("flag_of_staffordshire", FlagOfStaffordshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SUFFOLK = REGISTRY.register("flag_of_suffolk", FlagOfSuffolkBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SURREY = REGISTRY.register("flag_of_surrey", FlagOfSurreyBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SUSSEX = REGISTRY.register("flag_of_sussex", FlagOfSussexBlock::new);
    public static final RegistryObject<Block> FLAG_OF_TYNE_AND_WEAR = REGISTRY.register("flag_of_tyne_and_wear", FlagOfTyneAndWearBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WARWICKSHIRE = REGISTRY.register("flag_of_warwickshire", FlagOfWarwickshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WEST_MIDLANDS = REGISTRY.register("flag_of_west_midlands", FlagOfWestMidlandsBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WEST_SUSSEX = REGISTRY.register("flag_of_west_sussex", FlagOfWestSussexBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WEST_YORKSHIRE = REGISTRY.register("flag_of_west_yorkshire", FlagOfWestYorkshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WESTMORLAND = REGISTRY.register("flag_of_westmorland", FlagOfWestmorlandBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WILTSHIRE = REGISTRY.register("flag_of_wiltshire", FlagOfWiltshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WORCESTERSHIRE = REGISTRY.register("flag_of_worcestershire", FlagOfWorcestershireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_YORKSHIRE = REGISTRY.register("flag_of_yorkshire", FlagOfYorkshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ABERDEEN = REGISTRY.register("flag_of_aberdeen", FlagOfAberdeenBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ABERDEENSHIRE = REGISTRY.register("flag_of_aberdeenshire", FlagOfAberdeenshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ANGUS = REGISTRY.register("flag_of_angus", FlagOfAngusBlock::new);
    public static final RegistryObject<Block> FLAG_OF_BANFFSHIRE = REGISTRY.register("flag_of_banffshire", FlagOfBanffshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_BARRA = REGISTRY.register("flag_of_barra", FlagOfBarraBlock::new);
    public static final RegistryObject<Block> FLAG_OF_BERWICKSHIRE = REGISTRY.register("flag_of_berwickshire", FlagOfBerwickshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_CAITHNESS = REGISTRY.register("flag_of_caithness", FlagOfCaithnessBlock::new);
    public static final RegistryObject<Block> FLAG_OF_DUNBARTONSHIRE = REGISTRY.register("flag_of_dunbartonshire", FlagOfDunbartonshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_DUNDEE = REGISTRY.register("flag_of_dundee", FlagOfDundeeBlock::new);
    public static final RegistryObject<Block> FLAG_OF_EAST_LOTHIAN = REGISTRY.register("flag_of_east_lothian", FlagOfEastLothianBlock::new);
    public static final RegistryObject<Block> FLAG_OF_EDINBURGH = REGISTRY.register("flag_of_edinburgh", FlagOfEdinburghBlock::new);
    public static final RegistryObject<Block> FLAG_OF_GLASGOW = REGISTRY.register("flag_of_glasgow", FlagOfGlasgowBlock::new);
    public static final RegistryObject<Block> FLAG_OF_GREAT_BERNERA = REGISTRY.register("flag_of_great_bernera", FlagOfGreatBerneraBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ISLE_OF_GIGHA = REGISTRY.register("flag_of_isle_of_gigha", FlagOfIsleOfGighaBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ISLE_OF_SKYE = REGISTRY.register("flag_of_isle_of_skye", FlagOfIsleOfSkyeBlock::new);
    public static final RegistryObject<Block> FLAG_OF_KIRKCUDBRIGHTSHIRE = REGISTRY.register("flag_of_kirkcudbrightshire", FlagOfKirkcudbrightshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_MORAYSHIRE = REGISTRY.register("flag_of_morayshire", FlagOfMorayshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ORKNEY = REGISTRY.register("flag_of_orkney", FlagOfOrkneyBlock::new);
    public static final RegistryObject<Block> FLAG_OF_OUTER_HEBRIDES = REGISTRY.register("flag_of_outer_hebrides", FlagOfOuterHebridesBlock::new);
    public static final RegistryObject<Block> FLAG_OF_PEEBLESSHIRE = REGISTRY.register("flag_of_peeblesshire", FlagOfPeeblesshireBlock::new);
    /**
     * The "_sct" suffix is part of the stored id as written. Dropping or changing it alters the
     * saved id of every placed block of this type.
     */
    public static final RegistryObject<Block> FLAG_OF_PERTH_SCT = REGISTRY.register("flag_of_perth_sct", FlagOfPerthSctBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ROXBURGHSHIRE = REGISTRY.register("flag_of_roxburghshire", FlagOfRoxburghshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SELKIRKSHIRE = REGISTRY.register("flag_of_selkirkshire", FlagOfSelkirkshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SHETLAND = REGISTRY.register("flag_of_shetland", FlagOfShetlandBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SOUTH_LANARKSHIRE = REGISTRY.register("flag_of_south_lanarkshire", FlagOfSouthLanarkshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SOUTH_UIST = REGISTRY.register("flag_of_south_uist", FlagOfSouthUistBlock::new);
    public static final RegistryObject<Block> FLAG_OF_SUTHERLAND = REGISTRY.register("flag_of_sutherland", FlagOfSutherlandBlock::new);
    public static final RegistryObject<Block> FLAG_OF_TIREE = REGISTRY.register("flag_of_tiree", FlagOfTireeBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WEST_LOTHIAN = REGISTRY.register("flag_of_west_lothian", FlagOfWestLothianBlock::new);
    public static final RegistryObject<Block> FLAG_OF_WIGTOWNSHIRE = REGISTRY.register("flag_of_wigtownshire", FlagOfWigtownshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ANGLESEY = REGISTRY.register("flag_of_anglesey", FlagOfAngleseyBlock::new);
    public static final RegistryObject<Block> FLAG_OF_BRECKNOCKSHIRE = REGISTRY.register("flag_of_brecknockshire", FlagOfBrecknockshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_CAERNARFONSHIRE = REGISTRY.register("flag_of_caernarfonshire", FlagOfCaernarfonshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_CARDIFF = REGISTRY.register("flag_of_cardiff", FlagOfCardiffBlock::new);
    public static final RegistryObject<Block> FLAG_OF_CEREDIGION = REGISTRY.register("flag_of_ceredigion", FlagOfCeredigionBlock::new);
    public static final RegistryObject<Block> FLAG_OF_CARMARTHENSHIRE = REGISTRY.register("flag_of_carmarthenshire", FlagOfCarmarthenshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_DENBIGHSHIRE = REGISTRY.register("flag_of_denbighshire", FlagOfDenbighshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_FLINTSHIRE = REGISTRY.register("flag_of_flintshire", FlagOfFlintshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_GLAMORGAN = REGISTRY.register("flag_of_glamorgan", FlagOfGlamorganBlock::new);
    public static final RegistryObject<Block> FLAG_OF_MERIONETHSHIRE = REGISTRY.register("flag_of_merionethshire", FlagOfMerionethshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_MONMOUTHSHIRE = REGISTRY.register("flag_of_monmouthshire", FlagOfMonmouthshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_MONTGOMERYSHIRE = REGISTRY.register("flag_of_montgomeryshire", FlagOfMontgomeryshireBlock::new);
    /**
     * Another variant registered as its own block. The same uniqueness and naming rules apply, and
     * it shares no state or drops with "flag_of_montgomeryshire" through this registration.
     */
    public static final RegistryObject<Block> FLAG_OF_MONTGOMERYSHIRE_VAR = REGISTRY.register("flag_of_montgomeryshire_var", FlagOfMontgomeryshireVarBlock::new);
    public static final RegistryObject<Block> FLAG_OF_PEMBROKESHIRE = REGISTRY.register("flag_of_pembrokeshire", FlagOfPembrokeshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_RADNORSHIRE = REGISTRY.register("flag_of_radnorshire", FlagOfRadnorshireBlock::new);
    public static final RegistryObject<Block> FLAG_OF_RADNORSHIRE_VAR = REGISTRY.register("flag_of_radnorshire_var", FlagOfRadnorshireVarBlock::new);
    /**
     * The trailing "_2" keeps this id apart from "flag_of_radnorshire_var". The field name and the
     * class name place the digit differently, but only the string passed to register decides the
     * id. Renaming the field or class leaves saved worlds untouched, while changing the string
     * does not.
     */
    public static final RegistryObject<Block> FLAG_OF_RADNORSHIRE_VAR_2 = REGISTRY.register("flag_of_radnorshire_var_2", FlagOfRadnorshireVar2Block::new);
    public static final RegistryObject<Block> FLAG_OF_ST_ASAPH = REGISTRY.register("flag_of_st_asaph", FlagOfStAsaphBlock::new);
    public static final RegistryObject<Block> FLAG_OF_ARMAGH = REGISTRY.register("flag_of_armagh", FlagOfArmaghBlock::new);
    public static final RegistryObject<Block> FLAG_OF_BELFAST = REGISTRY.register("flag_of_belfast", FlagOfBelfastBlock::new);
}
