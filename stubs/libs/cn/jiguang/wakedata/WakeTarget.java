// Stand-in for cn.jiguang.wakedata.WakeTarget (JPush's JCore, not served here): a service of another
// package that may be woken.
package cn.jiguang.wakedata;

public class WakeTarget {
    public String packageName;
    public String serviceName;

    @Override
    public String toString() {
        return packageName + "/" + serviceName;
    }
}
