// Stand-in for cn.jiguang.task.ActionDispatcher (JPush's JCore, not served here): the owner that
// cn.jiguang.task.ContextRunnable names; its runnables launch through ActionLauncher.
package cn.jiguang.task;

public class ActionDispatcher {
}
