package mivaro.song.anthem.videos;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
