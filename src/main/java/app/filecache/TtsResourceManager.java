/*
 * Manages on-device speech model archives: it initializes a shared model engine, turns configured
 * language and voice names into model names, works out which are absent under a model root, and
 * downloads, unzips and locates them. initResourceManager must run first, because until the engine
 * reports initialized the per-model checks return false, the language and voice setters only warn,
 * and downloads report failure. State lives on the one shared instance: the model root, the
 * language and voice model lists, and a synchronized missing-model list that the checks fill and
 * fetchResource clears after a successful download. Store callbacks do their file work on an
 * AsyncTask background thread, so listeners may be called off the caller's thread.
 */
package app.filecache;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.bytedance.speech.speechengine.SpeechResourceManager;
import com.bytedance.speech.speechengine.log_tracker.SpeechLogTracker;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class TtsResourceManager implements SpeechResourceManager {

  public static final TtsResourceManager INSTANCE = new TtsResourceManager();
  /**
   * Numeric app id used for store lookups once initialized; it is separate from the string app id
   * that initResourceManager receives and that setAppId stores in sdkAppId.
   */
  public final int appId = 2667;
  public final String version = "1.1.7";
  /**
   * Canonical model root set by initResourceManager; each model extracts into a subdirectory named
   * after the model.
   */
  public String modelDir;
  public String address = "";
  public String engineName = "";
  public String deviceId = "";
  public String sdkAppId = "";
  public String appVersion = "";
  public boolean useOnlineModel = true;
  /**
   * Only assigned true in initResourceManager; it switches currentAppId from 0 to appId.
   */
  public boolean initialized = false;
  /**
   * Model names built by adding voicePrefix to each entry; null until initResourceManager creates
   * the lists.
   */
  public List voiceTypes;
  public List ttsLanguages;
  /**
   * Names of configured models found unavailable; it is changed from AsyncTask threads as well as
   * the caller's thread, and fetchResource clears it after a successful download.
   */
  public List missingModels;
  public SpeechLogTracker logTracker = SpeechLogTracker.getInstance();
  /**
   * Its 13-character length is hard-coded in getResourcePath().
   */
  public final String voicePrefix = "aispeech_tts_";

  public TtsResourceManager() {
  }

  public static TtsResourceManager getInstance() {
    return INSTANCE;
  }

  // App id used for model lookups, or 0 before initialization.
  private int currentAppId() {
    return initialized ? appId : 0;
  }

  private String stripScheme(String uri) {
    int index = uri.indexOf("://");
    return index >= 0 ? uri.substring(index + 3) : "";
  }

  public static String stripSchemeOf(TtsResourceManager manager, String uri) {
    return manager.stripScheme(uri);
  }

  /**
   * Returns the live list rather than a copy, so add and clear calls made through it change the
   * manager's state.
   */
  public static List getMissingModels(TtsResourceManager manager) {
    return manager.missingModels;
  }

  /**
   * Reports through listener.onCheckResult: false at once when the engine is not initialized,
   * otherwise after the store answers, true when any requested model is still unavailable.
   */
  private void checkModelUpdates(String[] data, CheckResouceUpdateListener listener) {
    if (!EngineState.isInitialized()) {
      logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR,
          TtsResourceManager.class.getSimpleName(), "Resource manager has not initialized.");
      listener.onCheckResult(false);
    } else {
      // The store is queried with a fixed name; the requested models are re-checked in the callback.
      String[] queryNames = {"123189327619287461290782431488372412983472149837214"};
      // Whether this fetch succeeds or fails, UpdateCheckCallback runs the same local re-check of
      // the requested names.
      ModelStore.instance.get().fetch(this.currentAppId(), queryNames,
          new TtsResourceManager.UpdateCheckCallback(this, data, listener));
    }
  }

  /**
   * Fetches the named archives and then, on a background thread, replaces each model's directory
   * with a fresh extraction, stopping at the first name that fails and sending the listener one
   * success or one failure message.
   */
  private void downloadModels(String[] data, FetchResourceListener listener) {
    logTracker.debug(TtsResourceManager.class.getSimpleName(),
        "There are " + data.length + " models need to be download. ");
    if (!EngineState.isInitialized()) {
      listener.onFailed("Resource manager has not initialized.");
    } else {
      ModelStore.instance.get().fetch(currentAppId(), data, new FetchCallback() {
        public void onSuccess(Object pathList) {
          this.onFetchSuccess((String[]) pathList);
        }

        public void onError(Object pathList, FetchError error) {
          this.onFetchFailed((String[]) pathList, error);
        }

        // The names passed back are not read; the loop walks the originally requested data array.
        public void onFetchSuccess(String[] names) {

          // AsyncTask.execute queues the work on AsyncTask's default serial executor, so the
          // listener is called from that background thread.
          AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
              boolean finishTask = true;
              String message = "";
              for (String name : data) {
                logTracker.debug(
                    this.getClass().getSimpleName(),
                    "Download model: " + name + " Path: " + getModelDir(TtsResourceManager.this));
                String filePath = ModelStore.instance.get()
                    .resolvePath(TtsResourceManager.getAppIdOf(TtsResourceManager.this), name);
                if (filePath != null && !filePath.equals("asset://not_found")
                    && !filePath.equals("asset://md5_error")) {
                  filePath = stripSchemeOf(TtsResourceManager.this, filePath);
                  String modelDir = getModelDir(TtsResourceManager.this) + File.separator
                      + name;
                  // Clearing first means files missing from the new archive do not remain beside
                  // the new ones; a failed delete stops the batch.
                  if (!deleteModelFiles(TtsResourceManager.this, new File(modelDir))) {
                    finishTask = false;
                    message = "Failed to clear old models.";
                    break;
                  }

                  if (!unzipModelFiles(TtsResourceManager.this,
                      new File(filePath), new File(modelDir))) {
                    logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR,
                        this.getClass().getSimpleName(), "Unarchive mode " + name + " failed!");
                    finishTask = false;
                    message = "Failed to unzip models.";
                    break;
                  }
                } else {
                  finishTask = false;
                  message = "Failed to find valid model.";
                  break;
                }
              }

              // Models extracted earlier in the batch stay on disk even when a later one fails.
              if (finishTask) {
                listener.onSuccess();
              } else {
                listener.onFailed(message);
              }

            }
          });
        }

        // Any fetch error fails the whole request with the error's message, and nothing is
        // extracted.
        public void onFetchFailed(String[] data, FetchError error) {
          logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR,
              this.getClass().getSimpleName(), "Failed download all modles!");
          listener.onFailed(error.getMessage());
        }
      });
    }

  }

  /**
   * Depth-first delete that treats null or a missing path as already gone (true), and returns
   * false at the first child that cannot be removed, leaving the rest in place.
   */
  private boolean deleteRecursively(File fileOrDirectory) {
    if (fileOrDirectory != null && fileOrDirectory.exists()) {
      if (fileOrDirectory.isDirectory()) {
        File[] children = fileOrDirectory.listFiles();
        // listFiles gives null on an I/O error; the delete below then decides the result.
        if (children != null) {
          for (File child : children) {
            if (!this.deleteRecursively(child)) {
              return false;
            }
          }
        }
      }

      return fileOrDirectory.delete();
    } else {
      return true;
    }
  }

  /**
   * Streams each entry of zip into directory, creating folders as needed. Returns true only when
   * the end of the archive is reached, so a rejected entry, a folder that cannot be made, or any
   * swallowed IOException gives false, with earlier entries left on disk.
   */
  private boolean unzipModel(File zip, File directory) {
    boolean success = false;
    ZipEntry entry;
    File ensuredParent;
    ZipInputStream inputStream = null;
    try {
      inputStream =
          new ZipInputStream(new BufferedInputStream(new FileInputStream(zip)));

      byte[] buffer = new byte[8192];
      // unzip operation
      while (true) {
        entry = inputStream.getNextEntry();
        // An empty archive ends here at once and returns true without creating directory.
        if (entry == null) {
          // every entry has been extracted
          success = true;
          break;
        }
        // Comparing canonical paths rejects entries that resolve outside directory: an entry named
        // ../x resolves to the parent folder, fails both tests below and ends extraction with
        // false.
        File entryFile = new File(directory, entry.getName());
        String basePath = directory.getCanonicalPath();
        String entryPath = entryFile.getCanonicalPath();
        // The separator suffix stops a sibling such as /m/ab from passing as a child of /m/a.
        if (!entryPath.equals(basePath) && !entryPath.startsWith(basePath + File.separator)) {
          logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR,
              this.getClass().getSimpleName(),
              "Failed to mach path: " + entryPath + " with: "
                  + basePath);
          break;
        }

        // A directory entry creates itself, and a file entry creates its parent, which also
        // creates the target directory on the first entry.
        ensuredParent = entry.isDirectory() ? entryFile : entryFile.getParentFile();
        if (ensuredParent == null || !ensuredParent.isDirectory() && !ensuredParent.mkdirs()) {
          logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR,
              this.getClass().getSimpleName(), "Failed to ensure directory: "
                  + (ensuredParent == null ? "" : ensuredParent.getAbsolutePath()));
          break;
        }

        if (!entry.isDirectory()) {
          // create output stream and release resource
          FileOutputStream outStream = new FileOutputStream(entryFile);

          try {
            int numRead;
            do {
              // ZipInputStream.read returns -1 at the end of the current entry, so each file stops
              // at its own boundary.
              if ((numRead = inputStream.read(buffer)) == -1) {
                break;
              }

              outStream.write(buffer, 0, numRead);
            } while (true);
          } catch (FileNotFoundException e) {
            break;
          } finally {
            outStream.close();
          }
        }
      }

    } catch (FileNotFoundException ignored) {

    } catch (IOException ignored) {

    } catch (NullPointerException ignored) {

    } finally {
      // Closing here covers every way out of the loop, including the breaks and the swallowed
      // exceptions.
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (Exception e) {
          logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR,
              TtsResourceManager.class.getSimpleName(),
              "Failed to close ZipInputStream.");
        }
      }
    }

    logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_DEBUG,
        TtsResourceManager.class.getSimpleName(), "Decompress model status: " + success);
    return success;
  }

  public static boolean deleteModelFiles(TtsResourceManager manager, File file) {
    return manager.deleteRecursively(file);
  }

  public static boolean unzipModelFiles(TtsResourceManager manager, File zip, File directory) {
    return manager.unzipModel(zip, directory);
  }

  /**
   * Normalizes a language tag into a model name: the legacy CN_EN becomes ZH_CN, underscores
   * become hyphens in the first letters-separator-letters pair, and the rest of the tag is
   * appended in lower case. For example, EN_US_foo-bar gives group 1 EN_US, modelName EN-US,
   * reserve _foo-bar and the result aispeech_tts_en-us_foo-bar.
   */
  private String languageToModelName(String language) {
    logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_DEBUG,
        TtsResourceManager.class.getSimpleName(),
        "Origin language name: " + language);
    if (Objects.equals(language, "CN_EN")) {
      logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_DEBUG,
          TtsResourceManager.class.getSimpleName(),
          "Replace legacy language name.");
      language = "ZH_CN";
    }

    String core =
        "([a-zA-Z]+(-|_)[a-zA-Z]+)" + "(_[a-zA-Z]+-[a-zA-Z]+)*";
    Pattern pattern = Pattern.compile(core);
    String modelName;

    Matcher matcher = pattern.matcher(language);
    // find() searches instead of anchoring; a tag with no letter pair, such as 123, yields an
    // empty string, which setTtsLanguage skips.
    if (!matcher.find()) {
      Log.w(TtsResourceManager.class.getName(),
          "language name is not valid: " + language);
      return "";
    }
    modelName = matcher.group(1).replaceAll("_", "-");
    // The reserve is cut from the start of the tag by the length of group 1; replacing _ with -
    // keeps that length the same.
    String reserve = language.substring(modelName.length());
    return "aispeech_tts_" + modelName.toLowerCase() + reserve.toLowerCase();
  }

  public static String getModelDir(TtsResourceManager manager) {
    return manager.modelDir;
  }

  public static int getAppIdOf(TtsResourceManager manager) {
    return manager.currentAppId();
  }

  /**
   * Voice types only get the prefix, with their case and separators kept as given.
   */
  private String voiceToModelName(String voiceType) {
    return voicePrefix + voiceType;
  }

  /**
   * Checks one model: false before engine init or when the store has no valid archive; otherwise
   * it extracts into modelDir/name if that directory is absent. An existing directory counts as
   * present, and its contents are not checked.
   */
  @Override
  public boolean checkResourceDownload(String modelName) {
    logTracker.debug(TtsResourceManager.class.getSimpleName(), "checkresourcedownload: "+modelName);
    if (!EngineState.isInitialized()) {
      return false;
    } else {

      String filePath = ModelStore.instance.get().resolvePath(currentAppId(), modelName);
      if (filePath != null && !filePath.equals("asset://not_found") && !filePath
          .equals("asset://md5_error")) {
        File unzippedFile = new File(this.modelDir, modelName);
        if (!unzippedFile.exists()) {
          filePath = stripScheme(filePath);
          if (!this.unzipModel(new File(filePath), unzippedFile)) {
            logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR,
                TtsResourceManager.class.getSimpleName(),
                "Unarchive mode " + modelName + " failed!");
            return false;
          }
        }

        return true;
      } else {
        logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR,
            TtsResourceManager.class.getSimpleName(),
            "Failed to find valid model under: " + filePath);
        return false;
      }
    }
  }

  @Override
  public void checkResourceUpdate(String modelName, CheckResouceUpdateListener listener) {
    this.checkModelUpdates(new String[]{modelName}, listener);
  }

  /**
   * Unlike checkResourceDownload(name), this always re-extracts: it deletes that model's directory
   * and unzips it again.
   */
  @Override
  public boolean extractResource(String modelName) {

    logTracker.debug(TtsResourceManager.class.getSimpleName(), "Resource name: " + modelName);

    if (!EngineState.isInitialized()) {
      return false;
    } else {
      String voiceModelName = voiceToModelName(modelName);
      String langModelName = languageToModelName(modelName);
      // The language mapping wins when both could match; for example, with aispeech_tts_zh-cn
      // configured, the input ZH_CN resolves to that model, and an unmatched name is used
      // unchanged.
      if (ttsLanguages.contains(langModelName)) {
        modelName = langModelName;
      } else if (voiceTypes.contains(voiceModelName)) {
        modelName = voiceModelName;
      }
      logTracker.debug(TtsResourceManager.class.getSimpleName(),
          "Extract model name: " + modelName);
      // This lookup passes the appId field directly instead of currentAppId.
      String filePath = ModelStore.instance.get().resolvePath(appId, modelName);
      if (filePath != null && !filePath.equals("asset://not_found")
          && !filePath.equals("asset://md5_error")) {
        filePath = this.stripScheme(filePath);
        String outputDir = modelDir + File.separator + modelName;
        if (!this.deleteRecursively(new File(outputDir))) {
          logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR,
              TtsResourceManager.class.getSimpleName(),
              "Failed to clear old models.");
          return false;
        }

        if (!this.unzipModel(new File(filePath), new File(outputDir))) {
          logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR,
              TtsResourceManager.class.getSimpleName(),
              "Unarchive mode " + modelName + " failed!");
          return false;
        } else {
          return true;
        }

      } else {
        logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR,
            TtsResourceManager.class.getSimpleName(),
            "Failed to find valid model under: " + filePath);
        return false;
      }

    }
  }

  /**
   * Succeeds at once when every configured model is available; otherwise it downloads the names
   * that checkResourceDownload() left in missingModels, and clears that list only after the
   * download succeeds.
   */
  @Override
  public void fetchResource(FetchResourceListener listener) {
    if (this.checkResourceDownload()) {
      listener.onSuccess();
    } else {
      // Copying to an array fixes the batch, even if missingModels changes before the background
      // work runs.
      String[] dataNames = (String[]) this.missingModels
          .toArray(new String[this.missingModels.size()]);
      this.downloadModels(dataNames, new FetchResourceListener() {
        public void onSuccess() {
          getMissingModels(TtsResourceManager.this).clear();
          listener.onSuccess();
        }

        public void onFailed(String message) {
          listener.onFailed(message);
        }
      });
    }
  }

  /**
   * Downloads one model directly, without reading or updating missingModels.
   */
  @Override
  public void fetchResourceByName(String modelName, FetchResourceListener listener) {
    this.downloadModels(new String[]{modelName}, listener);
  }

  /**
   * Builds the path only; nothing checks that the model exists there.
   */
  @Override
  public String getResourcePath(String name) {
    return modelDir + File.separator + name;
  }

  /**
   * Sets up the model root and the shared engine; the call returns false if speechDir cannot be
   * resolved to a canonical path.
   */
  @Override
  public boolean initResourceManager(
      Context context,
      String deviceId,
      String appId,
      String appVersion,
      boolean useOnlineModel,
      String speechDir) {
    try {
      modelDir = new File(speechDir).getCanonicalPath();
    } catch (IOException e) {
      logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR,
          TtsResourceManager.class.getSimpleName(),
          "Speech Models root directory should be created in advance.");
      return false;
    }

    // The lists are replaced before the already-initialized check, so a repeat call returns true
    // but drops any languages, voice types and missing models set earlier.
    voiceTypes = new ArrayList();
    ttsLanguages = new ArrayList();
    missingModels = Collections.synchronizedList(new ArrayList());
    if (EngineState.isInitialized()) {
      this.logTracker.debug(TtsResourceManager.class.getSimpleName(),
          "ResourceManager already have been initialized.");
      return true;
    }
    initialized = true;
    logTracker = SpeechLogTracker.getInstance();
    logTracker.setAppId(appId);
    logTracker.setDeviceId(deviceId);
    logTracker.init(context);

    // An empty address, which is the default, falls back to the built-in host.
    String addr =
        this.address.isEmpty() ? "https://sdk.bytespeech.com" : this.address;

    // Engine settings come from the parameters, not the setter fields; useOnlineModel chooses
    // between ONLINE and TEST mode.
    EngineConfig engineConfig = (new EngineConfig.Builder())
        .host(addr)
        .context(context)
        .token("")
        .productType("test")
        .sdkVersion("1.1.7")
        .platform("android")
        .deviceModel(Build.MODEL)
        .deviceId(deviceId)
        .appId(appId)
        .mode(useOnlineModel ? EngineConfig.EngineMode.ONLINE : EngineConfig.EngineMode.TEST)
        .appVersion(appVersion)
        .filesDir(context.getFilesDir().getAbsolutePath())
        .paramProvider(new EngineConfig.ParamProvider() {
          public Map getParams() {
            Map configParams = new HashMap();
            // appId here is the String parameter, which hides the int field of the same name.
            configParams.put("sa_app_id", appId);
            return configParams;
          }
        })
        .responseHandler(new ResponseHandler(new GsonJsonParser()))
        .networkClient(new NetworkClient())
        .executor(new TaskExecutor() {
          // A single-thread executor runs the engine's tasks one at a time, in the order they are
          // submitted.
          public final ExecutorService executor =
              Executors.newSingleThreadExecutor();

          @Override
          public void execute(Runnable task) {
            executor.execute(task);
          }
        })
        .retryCount(3)
        .resourceFormat(ResourceFormat.ORIGIN)
        .build();
    EngineState.initialize(engineConfig);
    // Success is judged by the engine state after initialize.
    return EngineState.isInitialized();
  }

  /**
   * These setters only store values; initResourceManager(context, speechDir) is what reads them.
   */
  @Override
  public void setAddress(String address) {
    this.address = address;
  }

  /**
   * Stored as sdkAppId; the numeric appId field used for lookups does not change.
   */
  @Override
  public void setAppId(String appId) {
    this.sdkAppId = appId;
  }

  @Override
  public void setAppVersion(String version) {
    this.appVersion = version;
  }

  @Override
  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  public void setEngineName(String engineName) {
    this.engineName = engineName;
  }

  /**
   * Replaces the language list with mapped model names and drops invalid tags and duplicates; for
   * example, CN_EN and ZH_CN both map to aispeech_tts_zh-cn, so one entry is stored. Before
   * initialization it only warns and leaves the list as it was.
   */
  @Override
  public void setTtsLanguage(String[] languages) {
    if (EngineState.isInitialized() && this.ttsLanguages != null) {
      this.ttsLanguages.clear();
      for (String language : languages) {
        String modelName = languageToModelName(language);
        if (!modelName.isEmpty() && !this.ttsLanguages.contains(modelName)) {
          this.ttsLanguages.add(modelName);
        }
      }
    } else {
      logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_WARN,
          TtsResourceManager.class.getSimpleName(),
          "Invoke initResourceManager before set the language.");
    }

  }

  /**
   * The parameter hides the field, so the list is reached through this; each voice type is only
   * prefixed, so every non-duplicate entry is kept, including an empty one.
   */
  @Override
  public void setTtsVoiceType(String[] voiceTypes) {
    if (EngineState.isInitialized() && this.voiceTypes != null) {
      this.voiceTypes.clear();
      for (String voiceType : voiceTypes) {
        String modelName = this.voiceToModelName(voiceType);
        if (!this.voiceTypes.contains(modelName)) {
          this.voiceTypes.add(modelName);
        }
      }
    } else {
      logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_WARN,
          TtsResourceManager.class.getSimpleName(),
          "Invoke initResourceManager before set voice types.");
    }

  }

  @Override
  public void setUseOnlineModel(boolean useOnlineModel) {
    this.useOnlineModel = useOnlineModel;
  }

  /**
   * missingModels is first trimmed to the configured names, so models that are no longer
   * configured stop counting.
   */
  @Override
  public void checkResourceUpdate(CheckResouceUpdateListener listener) {
    List dataNames = new ArrayList(this.ttsLanguages);
    dataNames.addAll(this.voiceTypes);
    missingModels.retainAll(dataNames);

    String[] names = (String[]) dataNames.toArray(new String[dataNames.size()]);
    this.checkModelUpdates(names, listener);
  }

  /**
   * Builds JSON whose base is the path of the first configured language, and whose voice array has
   * one name-to-absolute-path object for each voice directory that exists; it throws
   * IndexOutOfBoundsException when no language is configured.
   */
  @Override
  public String getResourcePath() {
    JsonObject paths = new JsonObject();
    paths.addProperty("base", this.getResourcePath((String) ttsLanguages.get(0)));
    JsonArray voices = new JsonArray();

    Iterator iterator = voiceTypes.iterator();

    while (iterator.hasNext()) {
      String type = (String) iterator.next();
      File file = new File(this.modelDir, type);
      if (file.exists()) {
        // drop the "aispeech_tts_" prefix
        String typeName = type.substring(13);
        JsonObject voiceType = new JsonObject();
        voiceType.addProperty(typeName, file.getAbsolutePath());
        voices.add(voiceType);
      }
    }

    paths.add("voice", voices);
    return new Gson().toJson(paths);
  }

  /**
   * Returns true only when no configured model is missing; configured models are only ever added
   * here, so one that becomes available later stays listed until fetchResource's download clears
   * the list.
   */
  @Override
  public boolean checkResourceDownload() {
    List dataNames = new ArrayList(this.ttsLanguages);
    dataNames.addAll(this.voiceTypes);
    missingModels.retainAll(dataNames);

    String[] names = (String[]) dataNames.toArray(new String[dataNames.size()]);
    for (String model : names) {
      // checkResourceDownload(model) also extracts any archive that resolves but has no directory
      // yet, so this check can write to disk.
      if (!this.checkResourceDownload(model) && !this.missingModels.contains(model)) {
        this.missingModels.add(model);
      }
    }

    return this.missingModels.isEmpty();
  }

  @Override
  public boolean initResourceManager(Context context, String speechDir) {
    // Uses the values stored by the setters, together with the given context and directory.
    return this.initResourceManager(
        context, this.deviceId, this.sdkAppId, this.appVersion, this.useOnlineModel, speechDir);
  }

  /**
   * Store callback for checkModelUpdates; the store's result is ignored, so success and failure
   * both re-check the captured names on an AsyncTask thread.
   */
  private static class UpdateCheckCallback implements FetchCallback {
    private final TtsResourceManager owner;
    private final String[] names;
    private final SpeechResourceManager.CheckResouceUpdateListener listener;

    UpdateCheckCallback(
        TtsResourceManager owner,
        String[] names,
        SpeechResourceManager.CheckResouceUpdateListener listener) {
      this.owner = owner;
      this.names = names;
      this.listener = listener;
    }

    @Override
    public void onSuccess(Object pathList) {
      this.onFetchSuccess((String[]) pathList);
    }

    @Override
    public void onError(Object pathList, FetchError error) {
      this.onFetchFailed((String[]) pathList, error);
    }

    public void onFetchSuccess(String[] result) {

      AsyncTask.execute(new Runnable() {
        @Override
        public void run() {
          owner.logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_DEBUG,
              this.getClass().getSimpleName(),
              "Success to check models!");
          for (String name : names) {
            if (!owner.checkResourceDownload(name) && !getMissingModels(owner).contains(name)
                ) {
              getMissingModels(owner).add(name);
            }
          }

          // true means at least one model is still missing, which can include models listed by
          // earlier checks.
          listener.onCheckResult(!getMissingModels(owner).isEmpty());
        }
      });

    }

    public void onFetchFailed(String[] pathList, FetchError error) {

      AsyncTask.execute(new Runnable() {
        @Override
        public void run() {
          owner.logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_DEBUG,
              this.getClass().getSimpleName(),
              "Failed to check models!");
          for (String name : names) {
            if (!owner.checkResourceDownload(name) && !getMissingModels(owner).contains(name)
                ) {
              getMissingModels(owner).add(name);
            }
          }

          listener.onCheckResult(!getMissingModels(owner).isEmpty());
        }
      });

    }
  }
}
