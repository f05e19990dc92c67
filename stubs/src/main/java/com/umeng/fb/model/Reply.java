/* Stand-in for the feedback service's Reply (no registry package serves it): one message of a feedback conversation; the app reads none of its fields. */
package com.umeng.fb.model;

public class Reply {
}
