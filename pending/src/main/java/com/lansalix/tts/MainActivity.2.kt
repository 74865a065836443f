package com.lansalix.tts

import com.weldadex.tts.base.CBaseActivity
import com.almefen.tts.room.voice.VoiceEntity
import com.almefen.tts.room.voice.VoiceRepository
import platform.Platform

class MainActivity : CBaseActivity() {

    // Seeds the built-in BaiDu voices when none are stored yet.
    private suspend fun ensureDefaultVoices() {
        // Seeding depends only on whether this call returns anything for Platform.BaiDu. If it
        // returns any entry, the method stops here and the list below is never saved. Only an
        // empty result lets the defaults through.
        val existing = VoiceRepository.instance.removeVoice(Platform.BaiDu)
        if (existing.isNotEmpty()) return

        // Entries with the 超拟人 and 方言 tags set "24000" in the ninth argument, and all others leave
        // it empty. Each entry's asset path is built from its seventh argument: "4003" gives
        // "BaiDu/BaiDu_4003.mp3". Keep the two in step when adding or editing a voice.
        val voices = listOf(
            VoiceEntity(0L, 30, "度逍遥-情感男声", 1, 0, "小说", "4003", "", "", "", "BaiDu/BaiDu_4003.mp3"),
            VoiceEntity(0L, 30, "度博文-专业男主播", 1, 0, "资讯", "4106", "", "", "", "BaiDu/BaiDu_4106.mp3"),
            VoiceEntity(0L, 30, "度小贤-电台男主播", 1, 0, "资讯", "4115", "", "", "", "BaiDu/BaiDu_4115.mp3"),
            VoiceEntity(0L, 30, "度常盈-电台女主播", 10, 0, "资讯", "5147", "", "", "", "BaiDu/BaiDu_5147.mp3"),
            VoiceEntity(0L, 30, "度小皮-萌娃童声", 1, 0, "资讯", "5976", "", "", "", "BaiDu/BaiDu_5976.mp3"),
            VoiceEntity(0L, 30, "度皮特-老外男声", 1, 1, "资讯", "5971", "", "", "", "BaiDu/BaiDu_5971.mp3"),
            VoiceEntity(0L, 30, "度阿肯-主播男声", 1, 0, "资讯", "4164", "", "", "", "BaiDu/BaiDu_4164.mp3"),
            VoiceEntity(0L, 30, "度有为-磁性男声", 1, 0, "资讯", "4176", "", "", "", "BaiDu/BaiDu_4176.mp3"),
            VoiceEntity(0L, 30, "度小新-播音女声", 10, 0, "资讯", "4259", "", "", "", "BaiDu/BaiDu_4259.mp3"),
            VoiceEntity(0L, 30, "度小鹿-甜美女声", 10, 0, "对话助手", "4119", "", "", "", "BaiDu/BaiDu_4119.mp3"),
            VoiceEntity(0L, 30, "度灵儿-清激女声", 10, 0, "对话助手", "4105", "", "", "", "BaiDu/BaiDu_4105.mp3"),
            VoiceEntity(0L, 30, "度小乔-活泼女声", 10, 0, "对话助手", "4117", "", "", "", "BaiDu/BaiDu_4117.mp3"),
            VoiceEntity(0L, 30, "度晴岚-甜美女声", 10, 0, "对话助手", "4288", "", "", "", "BaiDu/BaiDu_4288.mp3"),
            VoiceEntity(0L, 30, "度青川-温柔男声", 1, 0, "对话助手", "4192", "", "", "", "BaiDu/BaiDu_4192.mp3"),
            VoiceEntity(0L, 30, "度小雯-活力女主播", 10, 0, "资讯", "4100", "", "", "", "BaiDu/BaiDu_4100.mp3"),
            VoiceEntity(0L, 30, "度米朵-可爱女声", 10, 0, "对话助手", "4103", "", "", "", "BaiDu/BaiDu_4103.mp3"),
            VoiceEntity(0L, 30, "度姗姗-娱乐女声", 10, 0, "配音", "4144", "", "", "", "BaiDu/BaiDu_4144.mp3"),
            VoiceEntity(0L, 30, "度小贝-知识女主播", 10, 0, "资讯", "4278", "", "", "", "BaiDu/BaiDu_4278.mp3"),
            VoiceEntity(0L, 30, "度清风-配音男声", 1, 0, "配音", "4143", "", "", "", "BaiDu/BaiDu_4143.mp3"),
            VoiceEntity(0L, 30, "度小新-专业女主播", 10, 0, "资讯", "4140", "", "", "", "BaiDu/BaiDu_4140.mp3"),
            VoiceEntity(0L, 30, "度小彦-知识男主播", 1, 0, "资讯", "4129", "", "", "", "BaiDu/BaiDu_4129.mp3"),
            VoiceEntity(0L, 30, "度星河-广告男声", 1, 0, "配音", "4149", "", "", "", "BaiDu/BaiDu_4149.mp3"),
            VoiceEntity(0L, 30, "度小清-广告女声", 10, 0, "配音", "4254", "", "", "", "BaiDu/BaiDu_4254.mp3"),
            VoiceEntity(0L, 30, "度博文-综艺男声", 1, 0, "配音", "4206", "", "", "", "BaiDu/BaiDu_4206.mp3"),
            VoiceEntity(0L, 30, "度云朵-可爱童声", 1, 0, "配音", "4147", "", "", "", "BaiDu/BaiDu_4147.mp3"),
            VoiceEntity(0L, 30, "度婉婉-甜美女声", 10, 0, "配音", "4141", "", "", "", "BaiDu/BaiDu_4141.mp3"),
            VoiceEntity(0L, 30, "南方-电台女主播", 10, 0, "资讯", "4226", "", "", "", "BaiDu/BaiDu_4226.mp3"),
            VoiceEntity(0L, 30, "度悠然-旁白男声", 1, 0, "小说", "6205", "", "", "", "BaiDu/BaiDu_6205.mp3"),
            VoiceEntity(0L, 30, "度云萱-旁白女声", 10, 0, "小说", "6221", "", "", "", "BaiDu/BaiDu_6221.mp3"),
            VoiceEntity(0L, 30, "度清豪-逍遥侠客", 1, 0, "小说", "6546", "", "", "", "BaiDu/BaiDu_6546.mp3"),
            VoiceEntity(0L, 30, "度清柔-温柔男神", 1, 0, "小说", "6602", "", "", "", "BaiDu/BaiDu_6602.mp3"),
            VoiceEntity(0L, 30, "度雨楠-元气少女", 10, 0, "小说", "6562", "", "", "", "BaiDu/BaiDu_6562.mp3"),
            VoiceEntity(0L, 30, "度雨萌-邻家女孩", 10, 0, "小说", "6543", "", "", "", "BaiDu/BaiDu_6543.mp3"),
            VoiceEntity(0L, 30, "度书古-情感男声", 1, 0, "小说", "6747", "", "", "", "BaiDu/BaiDu_6747.mp3"),
            VoiceEntity(0L, 30, "度书严-沉稳男声", 1, 0, "小说", "6748", "", "", "", "BaiDu/BaiDu_6748.mp3"),
            VoiceEntity(0L, 30, "度书道-沉稳男声", 1, 0, "小说", "6746", "", "", "", "BaiDu/BaiDu_6746.mp3"),
            VoiceEntity(0L, 30, "度书宁-亲和女声", 10, 0, "小说", "6644", "", "", "", "BaiDu/BaiDu_6644.mp3"),
            VoiceEntity(0L, 30, "度小夏-甜美女声", 10, 0, "小说", "4148", "", "", "", "BaiDu/BaiDu_4148.mp3"),
            VoiceEntity(0L, 30, "西贝-脱口秀女声", 10, 0, "配音", "4277", "", "", "", "BaiDu/BaiDu_4277.mp3"),
            VoiceEntity(0L, 30, "阿龙-说书男声", 1, 0, "配音", "4114", "", "", "", "BaiDu/BaiDu_4114.mp3"),
            VoiceEntity(0L, 30, "度泽言-温暖男声", 1, 0, "超拟人单情感", "4179", "", "24000", "", "BaiDu/BaiDu_4179.mp3"),
            VoiceEntity(0L, 30, "度禧禧-阳光女声", 10, 0, "超拟人单情感", "4146", "", "24000", "", "BaiDu/BaiDu_4146.mp3"),
            VoiceEntity(0L, 30, "度小柔-温柔女声", 10, 0, "超拟人单情感", "6567", "", "24000", "", "BaiDu/BaiDu_6567.mp3"),
            VoiceEntity(0L, 30, "度言浩-年轻男声", 1, 0, "超拟人单情感", "4156", "", "24000", "", "BaiDu/BaiDu_4156.mp3"),
            VoiceEntity(0L, 30, "度涵竹-开朗女声", 10, 0, "超拟人多情感", "4189", "", "24000", "", "BaiDu/BaiDu_4189.mp3"),
            VoiceEntity(0L, 30, "度嫣然-活泼女声", 10, 0, "超拟人多情感", "4194", "", "24000", "", "BaiDu/BaiDu_4194.mp3"),
            VoiceEntity(0L, 30, "度泽言-开朗男声", 1, 0, "超拟人多情感", "4193", "", "24000", "", "BaiDu/BaiDu_4193.mp3"),
            VoiceEntity(0L, 30, "度怀安-磁性男声", 1, 0, "超拟人多情感", "4195", "", "24000", "", "BaiDu/BaiDu_4195.mp3"),
            VoiceEntity(0L, 30, "度清影-甜美女声", 10, 0, "超拟人多情感", "4196", "", "24000", "", "BaiDu/BaiDu_4196.mp3"),
            VoiceEntity(0L, 30, "度沁遥-知性女声", 10, 0, "超拟人多情感", "4197", "", "24000", "", "BaiDu/BaiDu_4197.mp3"),
            VoiceEntity(0L, 30, "度小粤-粤语女声", 10, 0, "方言", "20100", "", "24000", "", "BaiDu/BaiDu_20100.mp3"),
            VoiceEntity(0L, 30, "度晓芸-粤语女声", 10, 0, "方言", "20101", "", "24000", "", "BaiDu/BaiDu_20101.mp3"),
            VoiceEntity(0L, 30, "四川小哥-四川男声", 1, 0, "方言", "4257", "", "24000", "", "BaiDu/BaiDu_4257.mp3"),
            VoiceEntity(0L, 30, "度阿闽-闽南男声", 1, 0, "方言", "4132", "", "24000", "", "BaiDu/BaiDu_4132.mp3"),
            VoiceEntity(0L, 30, "度小蓉-四川女声", 10, 0, "方言", "4139", "", "24000", "", "BaiDu/BaiDu_4139.mp3"),
            VoiceEntity(0L, 30, "台媒女声-台湾女声", 10, 0, "方言", "5977", "", "24000", "", "BaiDu/BaiDu_5977.mp3"),
            VoiceEntity(0L, 30, "度小台-台湾女声", 10, 0, "方言", "4007", "", "24000", "", "BaiDu/BaiDu_4007.mp3"),
            VoiceEntity(0L, 30, "度湘玉-陕西女声", 10, 0, "方言", "4150", "", "24000", "", "BaiDu/BaiDu_4150.mp3"),
            VoiceEntity(0L, 30, "度阿锦-东北女声", 10, 0, "方言", "4134", "", "24000", "", "BaiDu/BaiDu_4134.mp3"),
            VoiceEntity(0L, 30, "度筱林-天津女声", 10, 0, "方言", "4172", "", "24000", "", "BaiDu/BaiDu_4172.mp3"),
            VoiceEntity(0L, 30, "度阿花-上海女声", 10, 0, "方言", "5980", "", "24000", "", "BaiDu/BaiDu_5980.mp3"),
            VoiceEntity(0L, 30, "度老崔-北京男声", 1, 0, "方言", "4154", "", "24000", "", "BaiDu/BaiDu_4154.mp3"),
        )

        // All defaults go to the repository in a single call, in the order written above. Because
        // the method is suspend, it must run inside a coroutine.
        VoiceRepository.instance.saveVoices(voices)
    }
}
