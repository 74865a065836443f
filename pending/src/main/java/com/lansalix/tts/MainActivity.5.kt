package com.lansalix.tts

import android.os.Bundle
import com.weldadex.tts.base.CBaseActivity
import com.almefen.tts.room.voice.VoiceEntity
import com.almefen.tts.room.voice.VoiceRepository
import platform.Platform

/**
 * Activity that holds two lazily built managers and a routine that fills the local voice table
 * with a fixed list. Apart from that routine it adds no lifecycle behavior of its own.
 */
class MainActivity : CBaseActivity() {
    
    /**
     * Built on first read, not when the activity is constructed. Kotlin's default lazy is
     * synchronized, so SystemMPManager.init runs at most once per activity instance, even if
     * several threads read the property. Later reads return the same object.
     */
    private val mpManager by lazy { SystemMPManager.init(this) }
    
    /**
     * Same lazy rule as above. The two managers are independent, and whichever is read first is
     * built first.
     */
    private val ttsOptionManager by lazy { TTSOptionManager.init(this) }
    
    /**
     * This is a plain field, so its value lasts only as long as this instance. When Android
     * recreates the activity, the new instance starts again at false.
     */
    var hasTranslate = false

    
    /**
     * This only forwards to the base class. Keep the super call first so the base setup finishes
     * before any code added here.
     */
    override fun initData() {
        super.initData()
    }
    
    /**
     * savedInstanceState is null on a fresh start and is passed on unchanged. Anything added here
     * should come after the super call, so the base class has finished its own setup first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Stores the built-in Tencent voice list when none is stored yet.
    private suspend fun seedDefaultVoices() {
        // Whether seeding happens depends on what this call returns. Any non-empty result ends the
        // method without saving, so the list below is written only when the result is empty. This
        // is a suspend function, so it has to be called from a coroutine.
        if (VoiceRepository.instance.removeVoice(Platform.Tencent).isNotEmpty()) {
            return
        }

        // Every entry has the same shape. The seventh argument is the voice id. The last argument
        // is an asset path built from that id as "Tencent/Tencent_<id>" plus ".wav" or ".mp3". For
        // example, id "501000" gives "Tencent/Tencent_501000.mp3". Keep the id and the path in
        // step when adding or editing entries. The eighth and ninth arguments are comma-separated
        // strings. For example, "8000,16000,24000" holds three values and "8000,16000" holds two.
        // The first, second and tenth arguments are identical in every entry. Several display
        // names appear twice with different ids, for example ids 601000 and 301030. The id, not
        // the name, is what tells entries apart.
        val items = listOf(
            VoiceEntity(0, 40, "智小满", 2, 0, "聊天女声,超自然大模型音色", "502004", "neutral", "8000,16000,24000", "", "Tencent/Tencent_502004.wav"),
            VoiceEntity(0, 40, "智小敏", 2, 0, "聊天女声,超自然大模型音色", "502003", "neutral", "8000,16000,24000", "", "Tencent/Tencent_502003.wav"),
            VoiceEntity(0, 40, "智小柔", 2, 0, "聊天女声,超自然大模型音色", "502001", "neutral", "8000,16000,24000", "", "Tencent/Tencent_502001.wav"),
            VoiceEntity(0, 40, "智斌", 1, 0, "阅读男声,大模型音色", "501000", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501000.mp3"),
            VoiceEntity(0, 40, "智兰", 10, 0, "资讯女声,大模型音色", "501001", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501001.mp3"),
            VoiceEntity(0, 40, "智菊", 10, 0, "阅读女声,大模型音色", "501002", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501002.mp3"),
            VoiceEntity(0, 40, "智宇", 1, 0, "阅读男声,大模型音色", "501003", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501003.mp3"),
            VoiceEntity(0, 40, "月华", 10, 0, "聊天女声,大模型音色", "501004", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501004.mp3"),
            VoiceEntity(0, 40, "飞镜", 1, 0, "聊天男声,大模型音色", "501005", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501005.mp3"),
            VoiceEntity(0, 40, "千嶂", 1, 0, "聊天男声,大模型音色", "501006", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501006.mp3"),
            VoiceEntity(0, 40, "浅草", 1, 0, "聊天男声,大模型音色", "501007", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501007.mp3"),
            VoiceEntity(0, 40, "WeJames", 1, 1, "外语男声,大模型音色", "501008", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501008.mp3"),
            VoiceEntity(0, 40, "WeWinny", 10, 1, "外语女声,大模型音色", "501009", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501009.mp3"),
            VoiceEntity(0, 40, "爱小童", 1, 0, "男童声,大模型音色", "601015", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601015.mp3"),
            VoiceEntity(0, 40, "爱小溪", 10, 0, "聊天女声,大模型音色", "601000", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601000.mp3"),
            VoiceEntity(0, 40, "爱小洛", 10, 0, "阅读女声,大模型音色", "601001", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601001.mp3"),
            VoiceEntity(0, 40, "爱小辰", 1, 0, "聊天男声,大模型音色", "601002", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601002.mp3"),
            VoiceEntity(0, 40, "爱小荷", 10, 0, "阅读女声,大模型音色", "601003", "neutral,sad,happy,angry,fear,news,story,radio,poetry,call", "8000,16000,24000", "", "Tencent/Tencent_601003.mp3"),
            VoiceEntity(0, 40, "爱小树", 1, 0, "资讯男声,大模型音色", "601004", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601004.mp3"),
            VoiceEntity(0, 40, "爱小静", 10, 0, "聊天女声,大模型音色", "601005", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601005.mp3"),
            VoiceEntity(0, 40, "爱小耀", 1, 0, "阅读男声,大模型音色", "601006", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601006.mp3"),
            VoiceEntity(0, 40, "爱小叶", 10, 0, "聊天女声,大模型音色", "601007", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601007.mp3"),
            VoiceEntity(0, 40, "爱小豪", 1, 0, "聊天男声,大模型音色", "601008", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601008.mp3"),
            VoiceEntity(0, 40, "爱小芊", 10, 0, "聊天女声,大模型音色", "601009", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601009.mp3"),
            VoiceEntity(0, 40, "爱小娇", 10, 0, "聊天女声,大模型音色", "601010", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601010.mp3"),
            VoiceEntity(0, 40, "爱小川", 1, 0, "聊天男声,大模型音色", "601011", "neutral", "8000,16000,24000", "", "Tencent/Tencent_601011.mp3"),
            VoiceEntity(0, 40, "爱小璟", 10, 0, "特色女声,大模型音色", "601012", "neutral", "8000,16000,24000", "", "Tencent/Tencent_601012.mp3"),
            VoiceEntity(0, 40, "爱小伊", 10, 0, "阅读女声,大模型音色", "601013", "neutral", "8000,16000,24000", "", "Tencent/Tencent_601013.mp3"),
            VoiceEntity(0, 40, "爱小简", 1, 0, "聊天男声,大模型音色", "601014", "neutral", "8000,16000,24000", "", "Tencent/Tencent_601014.mp3"),
            VoiceEntity(0, 40, "智逍遥", 1, 0, "阅读男声,精品音色", "100510000", "neutral", "8000,16000", "", "Tencent/Tencent_100510000.mp3"),
            VoiceEntity(0, 40, "智瑜", 10, 0, "情感女声,精品音色", "101001", "neutral", "8000,16000", "", "Tencent/Tencent_101001.mp3"),
            VoiceEntity(0, 40, "智聆", 10, 0, "通用女声,精品音色", "101002", "neutral", "8000,16000", "", "Tencent/Tencent_101002.mp3"),
            VoiceEntity(0, 40, "智美", 10, 0, "客服女声,精品音色", "101003", "neutral", "8000,16000", "", "Tencent/Tencent_101003.mp3"),
            VoiceEntity(0, 40, "智云", 1, 0, "通用男声,精品音色", "101004", "neutral", "8000,16000", "", "Tencent/Tencent_101004.mp3"),
            VoiceEntity(0, 40, "智莉", 10, 0, "通用女声,精品音色", "101005", "neutral", "8000,16000", "", "Tencent/Tencent_101005.mp3"),
            VoiceEntity(0, 40, "智言", 10, 0, "助手女声,精品音色", "101006", "neutral", "8000,16000", "", "Tencent/Tencent_101006.mp3"),
            VoiceEntity(0, 40, "智琪", 10, 0, "客服女声,精品音色", "101008", "neutral", "8000,16000", "", "Tencent/Tencent_101008.mp3"),
            VoiceEntity(0, 40, "智芸", 10, 0, "知性女声,精品音色", "101009", "neutral", "8000,16000", "", "Tencent/Tencent_101009.mp3"),
            VoiceEntity(0, 40, "智华", 1, 0, "通用男声,精品音色", "101010", "neutral", "8000,16000", "", "Tencent/Tencent_101010.mp3"),
            VoiceEntity(0, 40, "智燕", 10, 0, "新闻女声,精品音色", "101011", "neutral", "8000,16000", "", "Tencent/Tencent_101011.mp3"),
            VoiceEntity(0, 40, "智丹", 10, 0, "新闻女声,精品音色", "101012", "neutral", "8000,16000", "", "Tencent/Tencent_101012.mp3"),
            VoiceEntity(0, 40, "智辉", 1, 0, "新闻男声,精品音色", "101013", "neutral", "8000,16000", "", "Tencent/Tencent_101013.mp3"),
            VoiceEntity(0, 40, "智宁", 1, 0, "新闻男声,精品音色", "101014", "neutral", "8000,16000", "", "Tencent/Tencent_101014.mp3"),
            VoiceEntity(0, 40, "智萌", 1, 0, "男童声,精品音色", "101015", "neutral", "8000,16000", "", "Tencent/Tencent_101015.mp3"),
            VoiceEntity(0, 40, "智甜", 10, 0, "女童声,精品音色", "101016", "neutral", "8000,16000", "", "Tencent/Tencent_101016.mp3"),
            VoiceEntity(0, 40, "智蓉", 10, 0, "情感女声,精品音色", "101017", "neutral", "8000,16000", "", "Tencent/Tencent_101017.mp3"),
            VoiceEntity(0, 40, "智靖", 1, 0, "情感男声,精品音色", "101018", "neutral", "8000,16000", "", "Tencent/Tencent_101018.mp3"),
            VoiceEntity(0, 40, "智彤(粤语)", 10, 0, "粤语女声,精品音色", "101019", "neutral", "8000,16000", "", "Tencent/Tencent_101019.mp3"),
            VoiceEntity(0, 40, "智刚", 1, 0, "新闻男声,精品音色", "101020", "neutral", "8000,16000", "", "Tencent/Tencent_101020.mp3"),
            VoiceEntity(0, 40, "智瑞", 1, 0, "新闻男声,精品音色", "101021", "neutral", "8000,16000", "", "Tencent/Tencent_101021.mp3"),
            VoiceEntity(0, 40, "智虹", 10, 0, "新闻女声,精品音色", "101022", "neutral", "8000,16000", "", "Tencent/Tencent_101022.mp3"),
            VoiceEntity(0, 40, "智萱", 10, 0, "聊天女声,精品音色", "101023", "neutral", "8000,16000", "", "Tencent/Tencent_101023.mp3"),
            VoiceEntity(0, 40, "智皓", 1, 0, "聊天男声,精品音色", "101024", "neutral", "8000,16000", "", "Tencent/Tencent_101024.mp3"),
            VoiceEntity(0, 40, "智薇", 10, 0, "聊天女声,精品音色", "101025", "neutral", "8000,16000", "", "Tencent/Tencent_101025.mp3"),
            VoiceEntity(0, 40, "智希", 10, 0, "通用女声,精品音色", "101026", "neutral", "8000,16000", "", "Tencent/Tencent_101026.mp3"),
            VoiceEntity(0, 40, "智梅", 10, 0, "通用女声,精品音色", "101027", "neutral", "8000,16000", "", "Tencent/Tencent_101027.mp3"),
            VoiceEntity(0, 40, "智洁", 10, 0, "通用女声,精品音色", "101028", "neutral", "8000,16000", "", "Tencent/Tencent_101028.mp3"),
            VoiceEntity(0, 40, "智凯", 1, 0, "通用男声,精品音色", "101029", "neutral", "8000,16000", "", "Tencent/Tencent_101029.mp3"),
            VoiceEntity(0, 40, "智柯", 1, 0, "通用男声,精品音色", "101030", "neutral", "8000,16000", "", "Tencent/Tencent_101030.mp3"),
            VoiceEntity(0, 40, "智奎", 1, 0, "通用男声,精品音色", "101031", "neutral", "8000,16000", "", "Tencent/Tencent_101031.mp3"),
            VoiceEntity(0, 40, "智芳", 10, 0, "通用女声,精品音色", "101032", "neutral", "8000,16000", "", "Tencent/Tencent_101032.mp3"),
            VoiceEntity(0, 40, "智蓓", 10, 0, "客服女声,精品音色", "101033", "neutral", "8000,16000", "", "Tencent/Tencent_101033.mp3"),
            VoiceEntity(0, 40, "智佳", 10, 0, "客服女声,精品音色", "101081", "neutral", "8000,16000", "", "Tencent/Tencent_101081.mp3"),
            VoiceEntity(0, 40, "智英", 10, 0, "客服女声,精品音色", "101080", "neutral", "8000,16000", "", "Tencent/Tencent_101080.mp3"),
            VoiceEntity(0, 40, "智莲", 10, 0, "通用女声,精品音色", "101034", "neutral", "8000,16000", "", "Tencent/Tencent_101034.mp3"),
            VoiceEntity(0, 40, "智依", 10, 0, "通用女声,精品音色", "101035", "neutral", "8000,16000", "", "Tencent/Tencent_101035.mp3"),
            VoiceEntity(0, 40, "智川(四川)", 10, 0, "四川女声,精品音色", "101040", "neutral", "8000,16000", "", "Tencent/Tencent_101040.mp3"),
            VoiceEntity(0, 40, "WeJack", 1, 1, "英文男声,精品音色", "101050", "neutral", "8000,16000", "", "Tencent/Tencent_101050.mp3"),
            VoiceEntity(0, 40, "WeRose", 10, 1, "英文女声,精品音色", "101051", "neutral", "8000,16000", "", "Tencent/Tencent_101051.mp3"),
            VoiceEntity(0, 40, "智味", 1, 0, "通用男声,精品音色", "101052", "neutral", "8000,16000", "", "Tencent/Tencent_101052.mp3"),
            VoiceEntity(0, 40, "智方", 1, 0, "通用男声,精品音色", "101053", "neutral", "8000,16000", "", "Tencent/Tencent_101053.mp3"),
            VoiceEntity(0, 40, "智友", 1, 0, "通用男声,精品音色", "101054", "neutral", "8000,16000", "", "Tencent/Tencent_101054.mp3"),
            VoiceEntity(0, 40, "智付", 10, 0, "通用女声,精品音色", "101055", "neutral", "8000,16000", "", "Tencent/Tencent_101055.mp3"),
            VoiceEntity(0, 40, "智林(东北)", 1, 0, "东北男声,精品音色", "101056", "neutral", "8000,16000", "", "Tencent/Tencent_101056.mp3"),
            VoiceEntity(0, 40, "智美子", 10, 2, "日语女声,精品音色", "101057", "neutral", "8000,16000", "", "Tencent/Tencent_101057.mp3"),
            VoiceEntity(0, 40, "爱小广", 1, 0, "通用男声,精品音色", "301000", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301000.mp3"),
            VoiceEntity(0, 40, "爱小栋", 1, 0, "通用男声,精品音色", "301001", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301001.mp3"),
            VoiceEntity(0, 40, "爱小海", 1, 0, "通用男声,精品音色", "301002", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301002.mp3"),
            VoiceEntity(0, 40, "爱小霞", 10, 0, "通用女声,精品音色", "301003", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301003.mp3"),
            VoiceEntity(0, 40, "爱小玲", 10, 0, "通用女声,精品音色", "301004", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301004.mp3"),
            VoiceEntity(0, 40, "爱小章", 1, 0, "通用男声,精品音色", "301005", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301005.mp3"),
            VoiceEntity(0, 40, "爱小峰", 1, 0, "通用男声,精品音色", "301006", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301006.mp3"),
            VoiceEntity(0, 40, "爱小亮", 1, 0, "通用男声,精品音色", "301007", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301007.mp3"),
            VoiceEntity(0, 40, "爱小博", 1, 0, "通用男声,精品音色", "301008", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301008.mp3"),
            VoiceEntity(0, 40, "爱小芸", 10, 0, "通用女声,精品音色", "301009", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301009.mp3"),
            VoiceEntity(0, 40, "爱小秋", 10, 0, "通用女声,精品音色", "301010", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301010.mp3"),
            VoiceEntity(0, 40, "爱小芳", 10, 0, "通用女声,精品音色", "301011", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301011.mp3"),
            VoiceEntity(0, 40, "爱小琴", 10, 0, "通用女声,精品音色", "301012", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301012.mp3"),
            VoiceEntity(0, 40, "爱小康", 1, 0, "通用男声,精品音色", "301013", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301013.mp3"),
            VoiceEntity(0, 40, "爱小辉", 1, 0, "通用男声,精品音色", "301014", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301014.mp3"),
            VoiceEntity(0, 40, "爱小璐", 10, 0, "通用女声,精品音色", "301015", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301015.mp3"),
            VoiceEntity(0, 40, "爱小阳", 1, 0, "通用男声,精品音色", "301016", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301016.mp3"),
            VoiceEntity(0, 40, "爱小泉", 1, 0, "通用男声,精品音色", "301017", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301017.mp3"),
            VoiceEntity(0, 40, "爱小昆", 1, 0, "通用男声,精品音色", "301018", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301018.mp3"),
            VoiceEntity(0, 40, "爱小诚", 1, 0, "通用男声,精品音色", "301019", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301019.mp3"),
            VoiceEntity(0, 40, "爱小岚", 10, 0, "通用女声,精品音色", "301020", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301020.mp3"),
            VoiceEntity(0, 40, "爱小茹", 10, 0, "通用女声,精品音色", "301021", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301021.mp3"),
            VoiceEntity(0, 40, "爱小蓉", 10, 0, "通用女声,精品音色", "301022", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301022.mp3"),
            VoiceEntity(0, 40, "爱小燕", 10, 0, "通用女声,精品音色", "301023", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301023.mp3"),
            VoiceEntity(0, 40, "爱小莲", 10, 0, "通用女声,精品音色", "301024", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301024.mp3"),
            VoiceEntity(0, 40, "爱小武", 1, 0, "通用男声,精品音色", "301025", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301025.mp3"),
            VoiceEntity(0, 40, "爱小雪", 10, 0, "通用女声,精品音色", "301026", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301026.mp3"),
            VoiceEntity(0, 40, "爱小媛", 10, 0, "通用女声,精品音色", "301027", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301027.mp3"),
            VoiceEntity(0, 40, "爱小娴", 10, 0, "通用女声,精品音色", "301028", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301028.mp3"),
            VoiceEntity(0, 40, "爱小涛", 1, 0, "通用男声,精品音色", "301029", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301029.mp3"),
            VoiceEntity(0, 40, "爱小溪", 10, 0, "客服女声,精品音色", "301030", "neutral", "8000,16000,24000", "", "Tencent/Tencent_301030.mp3"),
            VoiceEntity(0, 40, "爱小树", 1, 0, "聊天男声,精品音色", "301031", "neutral,happy,angry,sad,fear,amaze,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301031.mp3"),
            VoiceEntity(0, 40, "爱小荷", 10, 0, "聊天女声,精品音色", "301032", "neutral,happy,angry,sad,fear,amaze,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301032.mp3"),
            VoiceEntity(0, 40, "爱小叶", 10, 0, "客服女声,精品音色", "301033", "neutral,happy,angry,sad,fear,amaze,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301033.mp3"),
            VoiceEntity(0, 40, "爱小杭", 1, 0, "聊天男声,精品音色", "301034", "neutral,happy,angry,sad,fear,amaze,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301034.mp3"),
            VoiceEntity(0, 40, "爱小梅", 10, 0, "聊天女声,精品音色", "301035", "neutral,happy,angry,sad,fear,amaze,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301035.mp3"),
            VoiceEntity(0, 40, "爱小柯", 1, 0, "聊天男声,精品音色", "301036", "neutral,happy,angry,sad,fear,amaze,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301036.mp3"),
            VoiceEntity(0, 40, "爱小静", 10, 0, "聊天女声,精品音色", "301037", "neutral", "8000,16000,24000", "", "Tencent/Tencent_301037.mp3"),
            VoiceEntity(0, 40, "爱小桃", 10, 0, "资讯女声,精品音色", "301038", "neutral，peaceful，exciting，poetry，sad，angry，fear，sajiao，disgusted", "8000,16000,24000", "", "Tencent/Tencent_301038.mp3"),
            VoiceEntity(0, 40, "爱小萌", 10, 0, "聊天女声,精品音色", "301039", "neutral,happy,angry,sad,fear,radio,peaceful,exciting,sajiao,aojiao", "8000,16000,24000", "", "Tencent/Tencent_301039.mp3"),
            VoiceEntity(0, 40, "爱小星", 1, 0, "特色男声,精品音色", "301040", "neutral,happy,angry,sad,fear,radio,exciting,jieshuo", "8000,16000,24000", "", "Tencent/Tencent_301040.mp3"),
            VoiceEntity(0, 40, "爱小菲", 10, 0, "聊天女声,精品音色", "301041", "neutral,angry,sad,fear,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301041.mp3"),
        )

        // The whole list is saved in a single call, which is reached only when the check above
        // returned an empty result. Nothing here catches a failure from saveVoices, so any
        // exception goes straight to the coroutine that called this method.
        VoiceRepository.instance.saveVoices(items)
    }
}
