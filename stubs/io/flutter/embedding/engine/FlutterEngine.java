// Stand-in for the Flutter engine (no registry serves it here; an engine is not rebuilt): a plain
// object that plugins key their per-engine state on. It runs no Dart.
package io.flutter.embedding.engine;

public class FlutterEngine {
}
