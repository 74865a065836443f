package com.lansalix.tts

import com.weldadex.tts.base.CBaseActivity
import com.almefen.tts.room.voice.VoiceEntity
import com.almefen.tts.room.voice.VoiceRepository
import platform.Platform

/**
 * MainActivity builds on CBaseActivity. The voice seeding below is private, so only this class can
 * start it, and because it is suspend it must run inside a coroutine.
 */
class MainActivity : CBaseActivity() {

    // Seeds the default Microsoft voices when none are stored yet, then saves the full set.
    private suspend fun seedDefaultVoices() {
        // Only whether this returned collection is empty is used. Its contents are never read,
        // compared or merged with the defaults below.
        val microsoftVoices = VoiceRepository.instance.removeVoice(Platform.Microsoft)
        // Any non-empty result ends the method before the list is built, so nothing is saved. A
        // voice added to or changed in this list only reaches runs where this call returns an
        // empty collection. Runs that already have stored entries keep them as they are.
        if (microsoftVoices.isNotEmpty()) {
            return
        }
        // Every entry has the same shape. platform is always 1 and dExtra is always an empty
        // string. voiceName starts with a locale prefix, as in "zh-CN-YunxiNeural" or
        // "zh-CN-liaoning-XiaobeiNeural". No two entries share a voiceName.
        val defaultVoices = mutableListOf<VoiceEntity>().apply {
            //men 云希 zh-CN-YunxiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云希",
                    sex = 1,
                    language = 0,
                    accent = "男,活泼,阳光",
                    voiceName = "zh-CN-YunxiNeural",
                    dStyle = "angry,assistant,chat,cheerful,depressed,disgruntled,embarrassed,fearful,narration-relaxed,newscast,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunxiNeural.wav"
                )
            )
            //men 云健 zh-CN-YunjianNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云健",
                    sex = 1,
                    language = 0,
                    accent = "男,低沉",
                    voiceName = "zh-CN-YunjianNeural",
                    dStyle = "angry,cheerful,depressed,disgruntled,documentary-narration,narration-relaxed,sad,serious,sports-commentary,sports-commentary-excited",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunjianNeural.wav"
                )
            )
            //女 晓辰(多语言) zh-CN-XiaochenMultilingualNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓辰(多语言)",
                    sex = 10,
                    language = 0,
                    accent = "女,友好",
                    voiceName = "zh-CN-XiaochenMultilingualNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaochenMultilingualNeural.wav"
                )
            )
            //女 晓宇(多语言) zh-CN-XiaoyuMultilingualNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓宇(多语言)",
                    sex = 10,
                    language = 0,
                    accent = "女,低沉",
                    voiceName = "zh-CN-XiaoyuMultilingualNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoyuMultilingualNeural.wav"
                )
            )
            //men 云野 zh-CN-YunyeNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云野",
                    sex = 1,
                    language = 0,
                    accent = "男,随意",
                    voiceName = "zh-CN-YunyeNeural",
                    dStyle = "angry,calm,cheerful,disgruntled,embarrassed,fearful,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunyeNeural.wav"
                )
            )
            //nv 晓伊 zh-CN-XiaoyiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓伊",
                    sex = 10,
                    language = 0,
                    accent = "女,明亮",
                    voiceName = "zh-CN-XiaoyiNeural",
                    dStyle = "affectionate,angry,cheerful,disgruntled,embarrassed,fearful,gentle,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoyiNeural.wav"
                )
            )
            //men 云扬 zh-CN-YunyangNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云扬",
                    sex = 1,
                    language = 0,
                    accent = "男,正式,资讯",
                    voiceName = "zh-CN-YunyangNeural",
                    dStyle = "customerservice,narration-professional,newscast-casual",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunyangNeural.wav"
                )
            )
            //女 晓涵 zh-CN-XiaohanNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓涵",
                    sex = 10,
                    language = 0,
                    accent = "女,温柔,有声书",
                    voiceName = "zh-CN-XiaohanNeural",
                    dStyle = "affectionate,angry,calm,cheerful,disgruntled,embarrassed,fearful,gentle,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaohanNeural.wav"
                )
            )
            //女 晓梦 zh-CN-XiaomengNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓梦",
                    sex = 10,
                    language = 0,
                    accent = "女,温柔,资讯",
                    voiceName = "zh-CN-XiaomengNeural",
                    dStyle = "chat",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaomengNeural.wav"
                )
            )
            //女 晓墨 zh-CN-XiaomoNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓墨",
                    sex = 10,
                    language = 0,
                    accent = "女,低沉,有声书",
                    voiceName = "zh-CN-XiaomoNeural",
                    dStyle = "affectionate,angry,calm,cheerful,depressed,disgruntled,embarrassed,envious,fearful,gentle,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaomoNeural.wav"
                )
            )
            //女 晓秋 zh-CN-XiaoqiuNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓秋",
                    sex = 10,
                    language = 0,
                    accent = "女,平静,有声书",
                    voiceName = "zh-CN-XiaoqiuNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoqiuNeural.wav"
                )
            )
            //女 晓柔 zh-CN-XiaorouNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓柔",
                    sex = 10,
                    language = 0,
                    accent = "女,愉悦,聊天",
                    voiceName = "zh-CN-XiaorouNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaorouNeural.wav"
                )
            )
            //女 晓睿 zh-CN-XiaoruiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓睿",
                    sex = 10,
                    language = 0,
                    accent = "女,自信,有声书",
                    voiceName = "zh-CN-XiaoruiNeural",
                    dStyle = "angry,calm,fearful,sad",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoruiNeural.wav"
                )
            )
            //女 晓双 zh-CN-XiaoshuangNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓双",
                    sex = 10,
                    language = 0,
                    accent = "女,清脆,可爱",
                    voiceName = "zh-CN-XiaoshuangNeural",
                    dStyle = "chat",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoshuangNeural.wav"
                )
            )
            //女 晓颜 zh-CN-XiaoyanNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓颜",
                    sex = 10,
                    language = 0,
                    accent = "女,温暖,助理",
                    voiceName = "zh-CN-XiaoyanNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoyanNeural.wav"
                )
            )
            //女 晓悠 zh-CN-XiaoyouNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓悠",
                    sex = 10,
                    language = 0,
                    accent = "女,清脆,有声书",
                    voiceName = "zh-CN-XiaoyouNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoyouNeural.wav"
                )
            )
            //女 晓甄 zh-CN-XiaozhenNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓甄",
                    sex = 10,
                    language = 0,
                    accent = "女,平静,聊天",
                    voiceName = "zh-CN-XiaozhenNeural",
                    dStyle = "angry,cheerful,disgruntled,fearful,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaozhenNeural.wav"
                )
            )
            //men 云枫 zh-CN-YunfengNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云枫",
                    sex = 1,
                    language = 0,
                    accent = "男,自信,有声书",
                    voiceName = "zh-CN-YunfengNeural",
                    dStyle = "angry,cheerful,depressed,disgruntled,fearful,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunfengNeural.wav"
                )
            )
            //men 云皓 zh-CN-YunhaoNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云皓",
                    sex = 1,
                    language = 0,
                    accent = "男,温暖,广告",
                    voiceName = "zh-CN-YunhaoNeural",
                    dStyle = "advertisement-upbeat",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunhaoNeural.wav"
                )
            )
            //men 云杰 zh-CN-YunjieNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云杰",
                    sex = 1,
                    language = 0,
                    accent = "男,随意,聊天",
                    voiceName = "zh-CN-YunjieNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunjieNeural.wav"
                )
            )
            //men 云夏 zh-CN-YunxiaNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云夏",
                    sex = 1,
                    language = 0,
                    accent = "男,愉悦,有声书",
                    voiceName = "zh-CN-YunxiaNeural",
                    dStyle = "angry,calm,cheerful,fearful,sad",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunxiaNeural.wav"
                )
            )
            //men 云泽 zh-CN-YunzeNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云泽",
                    sex = 1,
                    language = 0,
                    accent = "男,低沉,纪录片",
                    voiceName = "zh-CN-YunzeNeural",
                    dStyle = "angry,calm,cheerful,depressed,disgruntled,documentary-narration,fearful,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunzeNeural.wav"
                )
            )
            //女 晓晓(方言) zh-CN-XiaoxiaoDialectsNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓晓(方言)",
                    sex = 10,
                    language = 0,
                    accent = "女,方言",
                    voiceName = "zh-CN-XiaoxiaoDialectsNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "zh-CN-shaanxi,zh-CN-sichuan,zh-CN-shanxi,zh-CN-anhui,zh-CN-hunan,zh-CN-gansu,zh-CN-shandong,zh-CN-henan,zh-CN-liaoning,zh-TW,nan-CN,yue-CN,wuu-CN",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoxiaoDialectsNeural.wav"
                )
            )
            //女 晓晓 zh-CN-XiaoxiaoNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓晓",
                    sex = 10,
                    language = 0,
                    accent = "女",
                    voiceName = "zh-CN-XiaoxiaoNeural",
                    dStyle = "affectionate,angry,assistant,calm,chat,chat-casual,cheerful,customerservice,disgruntled,excited,fearful,friendly,gentle,lyrical,newscast,poetry-reading,sad,serious,sorry,whispering",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoxiaoNeural.wav"
                )
            )
            //女 Ava Multilingual en-US-AvaMultilingualNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Ava Multilingual",
                    sex = 10,
                    language = 1,
                    accent = "聊天,资讯,愉快,友好,美式英语",
                    voiceName = "en-US-AvaMultilingualNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_en_US_AvaMultilingualNeural.wav"
                )
            )
            //女 Aria en-US-AriaNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Aria",
                    sex = 10,
                    language = 1,
                    accent = "资讯,在线学习,清脆,美式英语",
                    voiceName = "en-US-AriaNeural",
                    dStyle = "angry、chat、cheerful、customerservice、empathetic、excited、friendly、hopeful、narration-professional、newscast-casual、newscast-formal、sad、shouting、terrified、unfriendly、whispering",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_en_US_AriaNeural.wav"
                )
            )
            //men Jason en-US-JasonNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Jason",
                    sex = 1,
                    language = 1,
                    accent = "有声书,游戏,温柔,美式英语",
                    voiceName = "en-US-JasonNeural",
                    dStyle = "angry、cheerful、excited、friendly、hopeful、sad、shouting、terrified、unfriendly、whispering",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_en_US_JasonNeural.wav"
                )
            )
            //men Brandon en-US-BrandonNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Brandon",
                    sex = 1,
                    language = 1,
                    accent = "在线学习,旁白,温暖,美式英语",
                    voiceName = "en-US-BrandonNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_en_US_BrandonNeural.wav"
                )
            )
            //女 Sonia en-GB-SoniaNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Sonia",
                    sex = 10,
                    language = 1,
                    accent = "在线学习,旁白,温暖,英式英语",
                    voiceName = "en-GB-SoniaNeural",
                    dStyle = "cheerful、sad",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_en_GB_SoniaNeural.wav"
                )
            )
            //men Ryan en-GB-RyanNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Ryan",
                    sex = 1,
                    language = 1,
                    accent = "在线学习,旁白,温暖,英式英语",
                    voiceName = "en-GB-RyanNeural",
                    dStyle = "chat、cheerful、sad、whispering",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_en_GB_RyanNeural.wav"
                )
            )
            //女 Nanami ja-JP-NanamiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Nanami",
                    sex = 10,
                    language = 2,
                    accent = "旁白,资讯,明亮",
                    voiceName = "ja-JP-NanamiNeural",
                    dStyle = "chat、cheerful、customerservice",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ja_JP_NanamiNeural.wav"
                )
            )
            //女 Mayu ja-JP-MayuNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Mayu",
                    sex = 10,
                    language = 2,
                    accent = "助理,旁白,动画",
                    voiceName = "ja-JP-MayuNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ja_JP_MayuNeural.wav"
                )
            )
            //女 Aoi ja-JP-AoiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Aoi",
                    sex = 10,
                    language = 2,
                    accent = "有声书,旁白,好奇",
                    voiceName = "ja-JP-AoiNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ja_JP_AoiNeural.wav"
                )
            )
            //men Keita ja-JP-KeitaNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Keita",
                    sex = 1,
                    language = 2,
                    accent = "聊天,旁白,随意",
                    voiceName = "ja-JP-KeitaNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ja_JP_KeitaNeural.wav"
                )
            )
            //men Hyunsu ko-KR-HyunsuNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Hyunsu",
                    sex = 1,
                    language = 9,
                    accent = "旁白,资讯,正式",
                    voiceName = "ko-KR-HyunsuNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ko_KR_HyunsuNeural.wav"
                )
            )
            //men InJoon ko-KR-InJoonNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "InJoon",
                    sex = 1,
                    language = 9,
                    accent = "旁白,聊天,随意",
                    voiceName = "ko-KR-InJoonNeural",
                    dStyle = "sad",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ko_KR_InJoonNeural.wav"
                )
            )
            //女 Sun-Hi ko-KR-SunHiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Sun-Hi",
                    sex = 10,
                    language = 9,
                    accent = "旁白,资讯,自信",
                    voiceName = "ko-KR-SunHiNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ko_KR_SunHiNeural.wav"
                )
            )
            //女 SeoHyeon ko-KR-SeoHyeonNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "SeoHyeon",
                    sex = 10,
                    language = 9,
                    accent = "旁白,有声书,好奇",
                    voiceName = "ko-KR-SeoHyeonNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ko_KR_SeoHyeonNeural.wav"
                )
            )
            //女 Xiaotong(吴语) wuu-CN-XiaotongNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Xiaotong(吴语)",
                    sex = 10,
                    language = 0,
                    accent = "助理,聊天,温暖,吴语",
                    voiceName = "wuu-CN-XiaotongNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_wuu_CN_XiaotongNeural.wav"
                )
            )
            //men Yunzhe(吴语) wuu-CN-YunzheNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Yunzhe(吴语)",
                    sex = 1,
                    language = 0,
                    accent = "助理,聊天,平静,吴语",
                    voiceName = "wuu-CN-YunzheNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_wuu_CN_YunzheNeural.wav"
                )
            )
            //女 晓北(东北话) zh-CN-liaoning-XiaobeiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓北(东北话)",
                    sex = 10,
                    language = 0,
                    accent = "聊天,播客,友好,东北话",
                    voiceName = "zh-CN-liaoning-XiaobeiNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_liaoning_XiaobeiNeural.wav"
                )
            )
            //men 云彪(东北话) zh-CN-liaoning-YunbiaoNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云彪(东北话)",
                    sex = 1,
                    language = 0,
                    accent = "聊天,播客,自信,东北话",
                    voiceName = "zh-CN-liaoning-YunbiaoNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_liaoning_YunbiaoNeural.wav"
                )
            )
            //men 云登(河南话) zh-CN-henan-YundengNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云登(河南话)",
                    sex = 1,
                    language = 0,
                    accent = "聊天,播客,随意,河南话",
                    voiceName = "zh-CN-henan-YundengNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_henan_YundengNeural.wav"
                )
            )
            //女 晓妮(河南话) zh-CN-shaanxi-XiaoniNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓妮(河南话)",
                    sex = 10,
                    language = 0,
                    accent = "聊天,播客,自信,河南话",
                    voiceName = "zh-CN-shaanxi-XiaoniNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_shaanxi_XiaoniNeural.wav"
                )
            )
            //men 云翔(山东话) zh-CN-shandong-YunxiangNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云翔(山东话)",
                    sex = 1,
                    language = 0,
                    accent = "聊天,播客,随意,山东话,冀鲁官话",
                    voiceName = "zh-CN-shandong-YunxiangNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_shandong_YunxiangNeural.wav"
                )
            )
            //女 曉臻(台湾普通话) zh-TW-HsiaoChenNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "曉臻(台湾普通话)",
                    sex = 10,
                    language = 0,
                    accent = "旁白,资讯,软,台湾普通话",
                    voiceName = "zh-TW-HsiaoChenNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_TW_HsiaoChenNeural.wav"
                )
            )
            //men 雲哲(台湾普通话) zh-TW-YunJheNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "雲哲(台湾普通话)",
                    sex = 1,
                    language = 0,
                    accent = "旁白,资讯,吸引人,台湾普通话",
                    voiceName = "zh-TW-YunJheNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_TW_YunJheNeural.wav"
                )
            )
            //men 云奇(广西口音普通话) zh-CN-guangxi-YunqiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云奇(广西口音普通话)",
                    sex = 1,
                    language = 0,
                    accent = "聊天,播客,吸引人,广西口音普通话",
                    voiceName = "zh-CN-guangxi-YunqiNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_guangxi_YunqiNeural.wav"
                )
            )
            //女 XiaoMin(粤语) yue-CN-XiaoMinNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "XiaoMin(粤语)",
                    sex = 10,
                    language = 0,
                    accent = "助理,资讯,明亮,粤语(简体)",
                    voiceName = "yue-CN-XiaoMinNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_yue_CN_XiaoMinNeural.wav"
                )
            )
            //men YunSong(粤语) yue-CN-YunSongNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "YunSong(粤语)",
                    sex = 1,
                    language = 0,
                    accent = "助理,资讯,低沉,粤语(简体)",
                    voiceName = "yue-CN-YunSongNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_yue_CN_YunSongNeural.wav"
                )
            )
            //女 曉曼(粤语-香港) zh-HK-HiuMaanNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "曉曼(粤语-香港)",
                    sex = 10,
                    language = 0,
                    accent = "旁白,资讯,明亮,粤语(繁体)",
                    voiceName = "zh-HK-HiuMaanNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_HK_HiuMaanNeural.wav"
                )
            )
            //men 雲龍(粤语-香港) zh-HK-WanLungNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "雲龍(粤语-香港)",
                    sex = 1,
                    language = 0,
                    accent = "旁白,资讯,平静,粤语(繁体)",
                    voiceName = "zh-HK-WanLungNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_HK_WanLungNeural.wav"
                )
            )
            //men 云希(四川话) zh-CN-sichuan-YunxiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云希(四川话)",
                    sex = 1,
                    language = 0,
                    accent = "聊天,播客,随意,四川话",
                    voiceName = "zh-CN-sichuan-YunxiNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_sichuan_YunxiNeural.wav"
                )
            )
        }
        // This runs only when the check above returned an empty collection. It passes the whole
        // default list in a single call, in the order the entries were added above.
        VoiceRepository.instance.saveVoices(defaultVoices)
    }
}
