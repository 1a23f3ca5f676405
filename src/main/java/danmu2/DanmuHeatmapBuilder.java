/*
 * Turns comment times into a 120-bucket density heatmap. fromComments and fromXml both take each
 * comment's time from its p value with parseTime and pass the list to buildHeatmap. buildHeatmap
 * counts times per bucket and smooths the counts with a 1-2-3-2-1 kernel. It scales them against
 * the 95th-percentile smoothed value and damps the result when the busiest bucket holds few
 * comments. Input with no usable times yields null.
 */
package danmu2;

import com.ixvivan.player.models.DanmuContentData;
import com.ixvivan.player.models.DanmuHeatmap;

import collections.ArrayExtensions;
import collections.CollectionBuilders;
import kotlin.collections.IntIterator;
import collections.ListExtensions;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;

import kotlin.sequences.SequencesKt;

import kotlin.text.Regex;
import strings.SourceInfo;
import strings.StringUtils;

import kotlin.ranges.RangesKt;

public final class DanmuHeatmapBuilder {
    public static final int[] kernel = {1, 2, 3, 2, 1};
    /**
     * Captures the whole p attribute of each <d tag. Only a double-quoted p that follows
     * whitespace matches.
     */
    public static final Regex commentPattern = new Regex("<d\\s+p=\"([^\"]+)\"");

    public static DanmuHeatmap buildHeatmap(List<Float> times, Integer videoDurationSeconds) {
        ArrayList<Float> filtered = new ArrayList<>();
        for (int i = 0; i < times.size(); i++) {
            float floatValue = times.get(i).floatValue();
            // NaN and infinities fail the abs test, and negative times are dropped.
            if (Math.abs(floatValue) <= Float.MAX_VALUE && floatValue >= 0.0f) {
                filtered.add(times.get(i));
            }
        }
        if (filtered.isEmpty()) {
            return null;
        }
        Float latest = ListExtensions.maxOrNull(filtered);
        if (latest == null) {
            return null;
        }
        float maxTime = latest.floatValue();
        // Spans under one second are widened to one second.
        if (maxTime < 1.0f) {
            maxTime = 1.0f;
        }
        if (videoDurationSeconds != null) {
            Integer dur = videoDurationSeconds;
            if (videoDurationSeconds.intValue() <= 0) {
                dur = null;
            }
            // A positive video duration replaces the span even when it is shorter than the latest
            // comment. Times past it are skipped below.
            if (dur != null) {
                maxTime = dur.intValue();
            }
        }
        if (Math.abs(maxTime) <= Float.MAX_VALUE && !(maxTime <= 0.0f)) {
            int buckets = 120;
            int[] bucketArray = new int[buckets];
            for (int i = 0; i < filtered.size(); i++) {
                float time = filtered.get(i).floatValue();
                if (!(time > maxTime)) {
                    // With maxTime 600, time 300 gives index 60. Time 600 gives 120, which is
                    // clamped to the last slot, 119.
                    int index = (int) ((time / maxTime) * buckets);
                    int slot = 0;
                    if (index >= 0) {
                        slot = index;
                        if (index >= buckets) {
                            slot = buckets - 1;
                        }
                    }
                    bucketArray[slot] = bucketArray[slot] + 1;
                }
            }
            int peak = bucketArray[0];
            for (int i = 1; i < buckets; i++) {
                if (peak < bucketArray[i]) {
                    peak = bucketArray[i];
                }
            }
            int peakCount = peak;
            // Zero means every time lay past maxTime, so there is nothing to draw.
            if (peakCount <= 0) {
                return null;
            }
            // Smooth each bucket with the 1-2-3-2-1 kernel.
            IntRange indices = ArrayExtensions.indices(bucketArray);
            ArrayList<Float> smoothedBuckets = new ArrayList<>(CollectionBuilders.collectionSizeOrDefault(indices, 10));
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                int start = ((IntIterator) it).nextInt();
                float weighted = 0.0f;
                int weightSum = 0;
                for (int kernelIdx = 0; kernelIdx < 5; kernelIdx++) {
                    int weight = kernel[kernelIdx];
                    // Neighbours run from two buckets before to two after. Those outside the array
                    // are dropped along with their weight, so bucket 0 averages over weights 3, 2
                    // and 1 (sum 6).
                    int k = kernelIdx + start - 2;
                    if (k >= 0 && k < buckets) {
                        weighted += (float) (bucketArray[k] * weight);
                        weightSum += weight;
                    }
                }
                smoothedBuckets.add(weightSum == 0 ? 0.0f : weighted / weightSum);
            }
            // 95th percentile of the smoothed counts.
            float percentileValue;
            if (smoothedBuckets.isEmpty()) {
                percentileValue = 0.0f;
            } else {
                List sorted = ListExtensions.sorted(smoothedBuckets);
                float lastIndex = CollectionBuilders.lastIndex(sorted);
                // With 120 values lastIndex is 119, and 0.95 × 119 = 113.05, so the value at
                // sorted index 113 is taken.
                percentileValue = ((Number) sorted.get((int) (RangesKt.coerceIn(0.95f, 0.0f, 1.0f) * lastIndex))).floatValue();
            }
            float reference;
            if (percentileValue > 0.0f) {
                reference = percentileValue;
            } else {
                Float highest = ListExtensions.maxOrNull(smoothedBuckets);
                if (highest == null) {
                    return null;
                }
                reference = highest;
            }
            // Damp the intensities when the busiest bucket holds few comments.
            float threshold = 1.0f - (float) Math.exp(-peakCount / 5.0f);
            ArrayList<Float> heatmap = new ArrayList<>(CollectionBuilders.collectionSizeOrDefault(smoothedBuckets, 10));
            for (Float h0 : smoothedBuckets) {
                float f10 = h0;
                // Buckets at or above the reference reach the cap. A ratio of 0.25 becomes 0.5
                // times the cap after the square root.
                heatmap.add(RangesKt.coerceIn((float) Math.sqrt(RangesKt.coerceIn(f10 / reference, 0.0f, 1.0f)) * threshold, 0.0f, 1.0f));
            }
            // The raw bucket counts are returned as well. total counts only the times that landed
            // in a bucket.
            List counts = ArrayExtensions.toList(bucketArray);
            int total = 0;
            for (int i = 0; i < buckets; i++) {
                total += bucketArray[i];
            }
            return new DanmuHeatmap(counts, peakCount, heatmap, total, reference);
        }
        return null;
    }

    /**
     * Takes the part of the tag before ',' through substringBefore and trims it. It returns the
     * value only if it parses to a finite, non-negative float. A null tag or an unparsable number
     * gives null.
     */
    public static Float parseTime(String tag) {
        if (tag != null) {
            String head = StringUtils.trim(StringUtils.substringBefore(',', tag, tag)).toString();
            if (head != null) {
                Float result = SourceInfo.toFloatOrNull(head);
                if (result != null) {
                    float floatValue = result.floatValue();
                    if (Math.abs(floatValue) <= Float.MAX_VALUE && floatValue >= 0.0f) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Comments whose p gives no time are left out. If none remain, buildHeatmap returns null.
     */
    public static DanmuHeatmap fromComments(List<DanmuContentData> comments, Integer videoDurationSeconds) {
        ArrayList<Float> arrayList = new ArrayList<>();
        for (DanmuContentData next : comments) {
            String paramString = next.getP();
            Float time = parseTime(paramString);
            if (time != null) {
                arrayList.add(time);
            }
        }
        return buildHeatmap(arrayList, videoDurationSeconds);
    }

    /**
     * Scans the raw text with commentPattern rather than parsing XML, so a malformed document
     * still yields whatever tags match.
     */
    public static DanmuHeatmap fromXml(Integer videoDurationSeconds, String xml) {
        Regex regex = commentPattern;
        int startIndex = 0;
        if (startIndex >= 0 && startIndex <= xml.length()) {
            // Each match's "p" value gives a time; values that give none are skipped.
            return buildHeatmap(SequencesKt.toList(SequencesKt.mapNotNull(regex.findAll(xml, startIndex),
                    match -> parseTime(CollectionsKt.getOrNull(match.getGroupValues(), 1)))), videoDurationSeconds);
        }
        throw new IndexOutOfBoundsException("Start index out of bounds: " + startIndex + ", input length: " + xml.length());
    }
}
