// Stand-in for the Baidu map SDK's BM3DModelOptions: settings of a 3D model that moves along a trace.
// Nothing renders 3D here; the settings are only kept.
package com.baidu.mapapi.map;

public final class BM3DModelOptions {
    private String modelPath;
    private String modelName;

    public enum BM3DModelType { BM3DModelTypeObj, BM3DModelTypeglTF }

    public String getModelPath() { return modelPath; }
    public void setModelPath(String path) { this.modelPath = path; }
    public String getModelName() { return modelName; }
    public void setModelName(String name) { this.modelName = name; }
    /**
     * These setters ignore their arguments in this stub, unlike the SDK, which applies them to the
     * model.
     */
    public void setBM3DModelType(BM3DModelType type) {}
    public void setScale(float scale) {}
    public void setSkeletonAnimationEnable(boolean enable) {}
    public BM3DModelOptions animationSpeed(float speed) { return this; }
    public BM3DModelOptions animationRepeatCount(int count) { return this; }
    public void setRotate(float x, float y, float z) {}
    public void setOffset(float x, float y, float z) {}
}
