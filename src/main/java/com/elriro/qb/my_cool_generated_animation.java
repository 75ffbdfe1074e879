/*
 * Maps a vertical pixel offset, dy_pix, to one of 1250 pre-built window animation style resources
 * and applies it to the given Window. The offset is divided by four, and the bucket number is
 * looked up in an else-if chain that runs from -1000 up to 249. The single matching branch calls
 * setWindowAnimations and then writes the bucket number to the debug log. Nothing is kept between
 * calls, so calls may come in any order. A bucket outside the chain falls through every test, and
 * the window keeps the animation style it already had.
 */
package com.elriro.qb;

import android.util.Log;
import android.view.Window;

/**
 * A holder for one static lookup. It keeps no fields, so calls never affect one another. The only
 * effects are on the Window passed in and on the debug log. Nothing is returned, so a caller
 * cannot tell whether a style was applied. wd is used only inside a matching branch: a null Window
 * throws NullPointerException for dy_pix -4003 through 999 and goes unnoticed for every other
 * value. dy_pix / 4 cannot overflow; Integer.MIN_VALUE / 4 is -536870912, which simply matches
 * nothing.
 */
public class my_cool_generated_animation {public static final void animate_window(
  Window wd, int dy_pix)
{

// Picks the pre-generated animation style for dy_pix / 4; values outside -1000..249 leave the window unchanged.
int eqn = dy_pix / 4;

// The tests are mutually exclusive, so their order never changes which style is chosen, only how
// many comparisons run. They go from -1000 upward: eqn = n matches on comparison n + 1001, so 0 is
// reached on comparison 1001 and 249 on comparison 1250. Any eqn outside -1000..249 runs all 1250
// comparisons. dy_pix is an int, so the division is integer division and the fraction is dropped.
if ( eqn == -1000) {

// This is the lower end of the table: dy_pix -4003..-4000 give eqn -1000. One step further down,
// -4004 divides exactly to -1001. That matches nothing, so the window keeps whatever animation
// style it already had.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm1000);

// The tag is the literal "translating to: " with its trailing colon and space. The message is the
// bucket number, not dy_pix, so a logged -1000 stands for any of dy_pix -4003..-4000.
Log.d("translating to: ", Integer.toString(-1000) );

}

else if ( eqn == -999) {

// Style names write a negative bucket with the letter m in place of the minus sign, so eqn -999
// uses ItemDetailsAnimationm999; buckets from 0 up use the bare number. Every R.style field named
// here must exist as a style resource, or the class does not compile. This branch takes dy_pix
// -3999..-3996.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm999);

// Integer.toString(-999) produces the text -999. The log line never carries dy_pix or the style
// resource id.
Log.d("translating to: ", Integer.toString(-999) );

}

else if ( eqn == -998) {

// Takes dy_pix -3995 through -3992; matched on comparison 3.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm998);

// Every branch logs under this same tag. Filtering on it shows each successful lookup, but a miss
// logs nothing.
Log.d("translating to: ", Integer.toString(-998) );

}

else if ( eqn == -997) {

// Takes dy_pix -3991 through -3988; matched on comparison 4.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm997);

Log.d("translating to: ", Integer.toString(-997) );

}

else if ( eqn == -996) {

// Takes dy_pix -3987 through -3984; matched on comparison 5.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm996);

Log.d("translating to: ", Integer.toString(-996) );

}

else if ( eqn == -995) {

// Chosen for dy_pix -3983 through -3980, matched on comparison 6.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm995);

// The log comes after the style call. If setWindowAnimations throws, as it does with a null wd, no
// line is written.
Log.d("translating to: ", Integer.toString(-995) );

}

else if ( eqn == -994) {

// Takes dy_pix -3979 through -3976; matched on comparison 7.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm994);

Log.d("translating to: ", Integer.toString(-994) );

}

else if ( eqn == -993) {

// Takes dy_pix -3975 through -3972; matched on comparison 8.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm993);

Log.d("translating to: ", Integer.toString(-993) );

}

else if ( eqn == -992) {

// Takes dy_pix -3971 through -3968; matched on comparison 9.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm992);

Log.d("translating to: ", Integer.toString(-992) );

}

else if ( eqn == -991) {

// Takes dy_pix -3967 through -3964; matched on comparison 10.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm991);

Log.d("translating to: ", Integer.toString(-991) );

}

else if ( eqn == -990) {

// dy_pix -3963 to -3960 select this style on test 11; -3964 divides exactly to -991 and selects
// m991.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm990);

Log.d("translating to: ", Integer.toString(-990) );

}

else if ( eqn == -989) {

// Takes dy_pix -3959 through -3956; matched on comparison 12.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm989);

Log.d("translating to: ", Integer.toString(-989) );

}

else if ( eqn == -988) {

// Takes dy_pix -3955 through -3952; matched on comparison 13.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm988);

Log.d("translating to: ", Integer.toString(-988) );

}

else if ( eqn == -987) {

// Takes dy_pix -3951 through -3948; matched on comparison 14.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm987);

Log.d("translating to: ", Integer.toString(-987) );

}

else if ( eqn == -986) {

// Takes dy_pix -3947 through -3944; matched on comparison 15.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm986);

Log.d("translating to: ", Integer.toString(-986) );

}

else if ( eqn == -985) {

// Chosen for dy_pix -3943 through -3940, matched on comparison 16.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm985);

Log.d("translating to: ", Integer.toString(-985) );

}

else if ( eqn == -984) {

// Takes dy_pix -3939 through -3936; matched on comparison 17.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm984);

Log.d("translating to: ", Integer.toString(-984) );

}

else if ( eqn == -983) {

// Takes dy_pix -3935 through -3932; matched on comparison 18.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm983);

Log.d("translating to: ", Integer.toString(-983) );

}

else if ( eqn == -982) {

// Takes dy_pix -3931 through -3928; matched on comparison 19.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm982);

Log.d("translating to: ", Integer.toString(-982) );

}

else if ( eqn == -981) {

// Takes dy_pix -3927 through -3924; matched on comparison 20.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm981);

Log.d("translating to: ", Integer.toString(-981) );

}

else if ( eqn == -980) {

// dy_pix -3923 to -3920 select this style on test 21; -3924 divides exactly to -981 and selects
// m981.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm980);

Log.d("translating to: ", Integer.toString(-980) );

}

else if ( eqn == -979) {

// Takes dy_pix -3919 through -3916; matched on comparison 22.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm979);

Log.d("translating to: ", Integer.toString(-979) );

}

else if ( eqn == -978) {

// Takes dy_pix -3915 through -3912; matched on comparison 23.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm978);

Log.d("translating to: ", Integer.toString(-978) );

}

else if ( eqn == -977) {

// Takes dy_pix -3911 through -3908; matched on comparison 24.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm977);

Log.d("translating to: ", Integer.toString(-977) );

}

else if ( eqn == -976) {

// Takes dy_pix -3907 through -3904; matched on comparison 25.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm976);

Log.d("translating to: ", Integer.toString(-976) );

}

else if ( eqn == -975) {

// Chosen for dy_pix -3903 through -3900, matched on comparison 26.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm975);

Log.d("translating to: ", Integer.toString(-975) );

}

else if ( eqn == -974) {

// Takes dy_pix -3899 through -3896; matched on comparison 27.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm974);

Log.d("translating to: ", Integer.toString(-974) );

}

else if ( eqn == -973) {

// Takes dy_pix -3895 through -3892; matched on comparison 28.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm973);

Log.d("translating to: ", Integer.toString(-973) );

}

else if ( eqn == -972) {

// Takes dy_pix -3891 through -3888; matched on comparison 29.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm972);

Log.d("translating to: ", Integer.toString(-972) );

}

else if ( eqn == -971) {

// Takes dy_pix -3887 through -3884; matched on comparison 30.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm971);

Log.d("translating to: ", Integer.toString(-971) );

}

else if ( eqn == -970) {

// dy_pix -3883 to -3880 select this style on test 31; -3884 divides exactly to -971 and selects
// m971.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm970);

Log.d("translating to: ", Integer.toString(-970) );

}

else if ( eqn == -969) {

// Takes dy_pix -3879 through -3876; matched on comparison 32.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm969);

Log.d("translating to: ", Integer.toString(-969) );

}

else if ( eqn == -968) {

// Takes dy_pix -3875 through -3872; matched on comparison 33.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm968);

Log.d("translating to: ", Integer.toString(-968) );

}

else if ( eqn == -967) {

// Takes dy_pix -3871 through -3868; matched on comparison 34.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm967);

Log.d("translating to: ", Integer.toString(-967) );

}

else if ( eqn == -966) {

// Takes dy_pix -3867 through -3864; matched on comparison 35.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm966);

Log.d("translating to: ", Integer.toString(-966) );

}

else if ( eqn == -965) {

// Chosen for dy_pix -3863 through -3860, matched on comparison 36.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm965);

Log.d("translating to: ", Integer.toString(-965) );

}

else if ( eqn == -964) {

// Takes dy_pix -3859 through -3856; matched on comparison 37.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm964);

Log.d("translating to: ", Integer.toString(-964) );

}

else if ( eqn == -963) {

// Takes dy_pix -3855 through -3852; matched on comparison 38.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm963);

Log.d("translating to: ", Integer.toString(-963) );

}

else if ( eqn == -962) {

// Takes dy_pix -3851 through -3848; matched on comparison 39.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm962);

Log.d("translating to: ", Integer.toString(-962) );

}

else if ( eqn == -961) {

// Takes dy_pix -3847 through -3844; matched on comparison 40.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm961);

Log.d("translating to: ", Integer.toString(-961) );

}

else if ( eqn == -960) {

// dy_pix -3843 to -3840 select this style on test 41; -3844 divides exactly to -961 and selects
// m961.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm960);

Log.d("translating to: ", Integer.toString(-960) );

}

else if ( eqn == -959) {

// Takes dy_pix -3839 through -3836; matched on comparison 42.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm959);

Log.d("translating to: ", Integer.toString(-959) );

}

else if ( eqn == -958) {

// Takes dy_pix -3835 through -3832; matched on comparison 43.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm958);

Log.d("translating to: ", Integer.toString(-958) );

}

else if ( eqn == -957) {

// Takes dy_pix -3831 through -3828; matched on comparison 44.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm957);

Log.d("translating to: ", Integer.toString(-957) );

}

else if ( eqn == -956) {

// Takes dy_pix -3827 through -3824; matched on comparison 45.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm956);

Log.d("translating to: ", Integer.toString(-956) );

}

else if ( eqn == -955) {

// Chosen for dy_pix -3823 through -3820, matched on comparison 46.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm955);

Log.d("translating to: ", Integer.toString(-955) );

}

else if ( eqn == -954) {

// Takes dy_pix -3819 through -3816; matched on comparison 47.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm954);

Log.d("translating to: ", Integer.toString(-954) );

}

else if ( eqn == -953) {

// Takes dy_pix -3815 through -3812; matched on comparison 48.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm953);

Log.d("translating to: ", Integer.toString(-953) );

}

else if ( eqn == -952) {

// Takes dy_pix -3811 through -3808; matched on comparison 49.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm952);

Log.d("translating to: ", Integer.toString(-952) );

}

else if ( eqn == -951) {

// Takes dy_pix -3807 through -3804; matched on comparison 50.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm951);

Log.d("translating to: ", Integer.toString(-951) );

}

else if ( eqn == -950) {

// dy_pix -3803 to -3800 select this style on test 51; -3804 divides exactly to -951 and selects
// m951.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm950);

Log.d("translating to: ", Integer.toString(-950) );

}

else if ( eqn == -949) {

// Takes dy_pix -3799 through -3796; matched on comparison 52.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm949);

Log.d("translating to: ", Integer.toString(-949) );

}

else if ( eqn == -948) {

// Takes dy_pix -3795 through -3792; matched on comparison 53.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm948);

Log.d("translating to: ", Integer.toString(-948) );

}

else if ( eqn == -947) {

// Takes dy_pix -3791 through -3788; matched on comparison 54.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm947);

Log.d("translating to: ", Integer.toString(-947) );

}

else if ( eqn == -946) {

// Takes dy_pix -3787 through -3784; matched on comparison 55.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm946);

Log.d("translating to: ", Integer.toString(-946) );

}

else if ( eqn == -945) {

// Chosen for dy_pix -3783 through -3780, matched on comparison 56.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm945);

Log.d("translating to: ", Integer.toString(-945) );

}

else if ( eqn == -944) {

// Takes dy_pix -3779 through -3776; matched on comparison 57.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm944);

Log.d("translating to: ", Integer.toString(-944) );

}

else if ( eqn == -943) {

// Takes dy_pix -3775 through -3772; matched on comparison 58.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm943);

Log.d("translating to: ", Integer.toString(-943) );

}

else if ( eqn == -942) {

// Takes dy_pix -3771 through -3768; matched on comparison 59.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm942);

Log.d("translating to: ", Integer.toString(-942) );

}

else if ( eqn == -941) {

// Takes dy_pix -3767 through -3764; matched on comparison 60.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm941);

Log.d("translating to: ", Integer.toString(-941) );

}

else if ( eqn == -940) {

// dy_pix -3763 to -3760 select this style on test 61; -3764 divides exactly to -941 and selects
// m941.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm940);

Log.d("translating to: ", Integer.toString(-940) );

}

else if ( eqn == -939) {

// Takes dy_pix -3759 through -3756; matched on comparison 62.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm939);

Log.d("translating to: ", Integer.toString(-939) );

}

else if ( eqn == -938) {

// Takes dy_pix -3755 through -3752; matched on comparison 63.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm938);

Log.d("translating to: ", Integer.toString(-938) );

}

else if ( eqn == -937) {

// Takes dy_pix -3751 through -3748; matched on comparison 64.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm937);

Log.d("translating to: ", Integer.toString(-937) );

}

else if ( eqn == -936) {

// Takes dy_pix -3747 through -3744; matched on comparison 65.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm936);

Log.d("translating to: ", Integer.toString(-936) );

}

else if ( eqn == -935) {

// Chosen for dy_pix -3743 through -3740, matched on comparison 66.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm935);

Log.d("translating to: ", Integer.toString(-935) );

}

else if ( eqn == -934) {

// Takes dy_pix -3739 through -3736; matched on comparison 67.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm934);

Log.d("translating to: ", Integer.toString(-934) );

}

else if ( eqn == -933) {

// Takes dy_pix -3735 through -3732; matched on comparison 68.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm933);

Log.d("translating to: ", Integer.toString(-933) );

}

else if ( eqn == -932) {

// Takes dy_pix -3731 through -3728; matched on comparison 69.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm932);

Log.d("translating to: ", Integer.toString(-932) );

}

else if ( eqn == -931) {

// Takes dy_pix -3727 through -3724; matched on comparison 70.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm931);

Log.d("translating to: ", Integer.toString(-931) );

}

else if ( eqn == -930) {

// dy_pix -3723 to -3720 select this style on test 71; -3724 divides exactly to -931 and selects
// m931.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm930);

Log.d("translating to: ", Integer.toString(-930) );

}

else if ( eqn == -929) {

// Takes dy_pix -3719 through -3716; matched on comparison 72.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm929);

Log.d("translating to: ", Integer.toString(-929) );

}

else if ( eqn == -928) {

// Takes dy_pix -3715 through -3712; matched on comparison 73.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm928);

Log.d("translating to: ", Integer.toString(-928) );

}

else if ( eqn == -927) {

// Takes dy_pix -3711 through -3708; matched on comparison 74.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm927);

Log.d("translating to: ", Integer.toString(-927) );

}

else if ( eqn == -926) {

// Takes dy_pix -3707 through -3704; matched on comparison 75.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm926);

Log.d("translating to: ", Integer.toString(-926) );

}

else if ( eqn == -925) {

// Chosen for dy_pix -3703 through -3700, matched on comparison 76.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm925);

Log.d("translating to: ", Integer.toString(-925) );

}

else if ( eqn == -924) {

// Takes dy_pix -3699 through -3696; matched on comparison 77.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm924);

Log.d("translating to: ", Integer.toString(-924) );

}

else if ( eqn == -923) {

// Takes dy_pix -3695 through -3692; matched on comparison 78.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm923);

Log.d("translating to: ", Integer.toString(-923) );

}

else if ( eqn == -922) {

// Takes dy_pix -3691 through -3688; matched on comparison 79.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm922);

Log.d("translating to: ", Integer.toString(-922) );

}

else if ( eqn == -921) {

// Takes dy_pix -3687 through -3684; matched on comparison 80.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm921);

Log.d("translating to: ", Integer.toString(-921) );

}

else if ( eqn == -920) {

// dy_pix -3683 to -3680 select this style on test 81; -3684 divides exactly to -921 and selects
// m921.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm920);

Log.d("translating to: ", Integer.toString(-920) );

}

else if ( eqn == -919) {

// Takes dy_pix -3679 through -3676; matched on comparison 82.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm919);

Log.d("translating to: ", Integer.toString(-919) );

}

else if ( eqn == -918) {

// Takes dy_pix -3675 through -3672; matched on comparison 83.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm918);

Log.d("translating to: ", Integer.toString(-918) );

}

else if ( eqn == -917) {

// Takes dy_pix -3671 through -3668; matched on comparison 84.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm917);

Log.d("translating to: ", Integer.toString(-917) );

}

else if ( eqn == -916) {

// Takes dy_pix -3667 through -3664; matched on comparison 85.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm916);

Log.d("translating to: ", Integer.toString(-916) );

}

else if ( eqn == -915) {

// Chosen for dy_pix -3663 through -3660, matched on comparison 86.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm915);

Log.d("translating to: ", Integer.toString(-915) );

}

else if ( eqn == -914) {

// Takes dy_pix -3659 through -3656; matched on comparison 87.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm914);

Log.d("translating to: ", Integer.toString(-914) );

}

else if ( eqn == -913) {

// Takes dy_pix -3655 through -3652; matched on comparison 88.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm913);

Log.d("translating to: ", Integer.toString(-913) );

}

else if ( eqn == -912) {

// Takes dy_pix -3651 through -3648; matched on comparison 89.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm912);

Log.d("translating to: ", Integer.toString(-912) );

}

else if ( eqn == -911) {

// Takes dy_pix -3647 through -3644; matched on comparison 90.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm911);

Log.d("translating to: ", Integer.toString(-911) );

}

else if ( eqn == -910) {

// dy_pix -3643 to -3640 select this style on test 91; -3644 divides exactly to -911 and selects
// m911.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm910);

Log.d("translating to: ", Integer.toString(-910) );

}

else if ( eqn == -909) {

// Takes dy_pix -3639 through -3636; matched on comparison 92.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm909);

Log.d("translating to: ", Integer.toString(-909) );

}

else if ( eqn == -908) {

// Takes dy_pix -3635 through -3632; matched on comparison 93.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm908);

Log.d("translating to: ", Integer.toString(-908) );

}

else if ( eqn == -907) {

// Takes dy_pix -3631 through -3628; matched on comparison 94.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm907);

Log.d("translating to: ", Integer.toString(-907) );

}

else if ( eqn == -906) {

// Takes dy_pix -3627 through -3624; matched on comparison 95.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm906);

Log.d("translating to: ", Integer.toString(-906) );

}

else if ( eqn == -905) {

// Chosen for dy_pix -3623 through -3620, matched on comparison 96.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm905);

Log.d("translating to: ", Integer.toString(-905) );

}

else if ( eqn == -904) {

// Takes dy_pix -3619 through -3616; matched on comparison 97.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm904);

Log.d("translating to: ", Integer.toString(-904) );

}

else if ( eqn == -903) {

// Takes dy_pix -3615 through -3612; matched on comparison 98.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm903);

Log.d("translating to: ", Integer.toString(-903) );

}

else if ( eqn == -902) {

// Takes dy_pix -3611 through -3608; matched on comparison 99.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm902);

Log.d("translating to: ", Integer.toString(-902) );

}

else if ( eqn == -901) {

// Takes dy_pix -3607 through -3604; matched on comparison 100.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm901);

Log.d("translating to: ", Integer.toString(-901) );

}

else if ( eqn == -900) {

// dy_pix -3603 to -3600 select this style on test 101; -3604 divides exactly to -901 and selects
// m901.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm900);

// Logs -900 for any of dy_pix -3603..-3600; the exact input is not in the message.
Log.d("translating to: ", Integer.toString(-900) );

}

else if ( eqn == -899) {

// Takes dy_pix -3599 through -3596; matched on comparison 102.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm899);

Log.d("translating to: ", Integer.toString(-899) );

}

else if ( eqn == -898) {

// Takes dy_pix -3595 through -3592; matched on comparison 103.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm898);

Log.d("translating to: ", Integer.toString(-898) );

}

else if ( eqn == -897) {

// Takes dy_pix -3591 through -3588; matched on comparison 104.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm897);

Log.d("translating to: ", Integer.toString(-897) );

}

else if ( eqn == -896) {

// Takes dy_pix -3587 through -3584; matched on comparison 105.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm896);

Log.d("translating to: ", Integer.toString(-896) );

}

else if ( eqn == -895) {

// Chosen for dy_pix -3583 through -3580, matched on comparison 106.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm895);

Log.d("translating to: ", Integer.toString(-895) );

}

else if ( eqn == -894) {

// Takes dy_pix -3579 through -3576; matched on comparison 107.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm894);

Log.d("translating to: ", Integer.toString(-894) );

}

else if ( eqn == -893) {

// Takes dy_pix -3575 through -3572; matched on comparison 108.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm893);

Log.d("translating to: ", Integer.toString(-893) );

}

else if ( eqn == -892) {

// Takes dy_pix -3571 through -3568; matched on comparison 109.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm892);

Log.d("translating to: ", Integer.toString(-892) );

}

else if ( eqn == -891) {

// Takes dy_pix -3567 through -3564; matched on comparison 110.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm891);

Log.d("translating to: ", Integer.toString(-891) );

}

else if ( eqn == -890) {

// dy_pix -3563 to -3560 select this style on test 111; -3564 divides exactly to -891 and selects
// m891.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm890);

Log.d("translating to: ", Integer.toString(-890) );

}

else if ( eqn == -889) {

// Takes dy_pix -3559 through -3556; matched on comparison 112.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm889);

Log.d("translating to: ", Integer.toString(-889) );

}

else if ( eqn == -888) {

// Takes dy_pix -3555 through -3552; matched on comparison 113.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm888);

Log.d("translating to: ", Integer.toString(-888) );

}

else if ( eqn == -887) {

// Takes dy_pix -3551 through -3548; matched on comparison 114.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm887);

Log.d("translating to: ", Integer.toString(-887) );

}

else if ( eqn == -886) {

// Takes dy_pix -3547 through -3544; matched on comparison 115.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm886);

Log.d("translating to: ", Integer.toString(-886) );

}

else if ( eqn == -885) {

// Chosen for dy_pix -3543 through -3540, matched on comparison 116.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm885);

Log.d("translating to: ", Integer.toString(-885) );

}

else if ( eqn == -884) {

// Takes dy_pix -3539 through -3536; matched on comparison 117.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm884);

Log.d("translating to: ", Integer.toString(-884) );

}

else if ( eqn == -883) {

// Takes dy_pix -3535 through -3532; matched on comparison 118.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm883);

Log.d("translating to: ", Integer.toString(-883) );

}

else if ( eqn == -882) {

// Takes dy_pix -3531 through -3528; matched on comparison 119.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm882);

Log.d("translating to: ", Integer.toString(-882) );

}

else if ( eqn == -881) {

// Takes dy_pix -3527 through -3524; matched on comparison 120.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm881);

Log.d("translating to: ", Integer.toString(-881) );

}

else if ( eqn == -880) {

// dy_pix -3523 to -3520 select this style on test 121; -3524 divides exactly to -881 and selects
// m881.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm880);

Log.d("translating to: ", Integer.toString(-880) );

}

else if ( eqn == -879) {

// Takes dy_pix -3519 through -3516; matched on comparison 122.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm879);

Log.d("translating to: ", Integer.toString(-879) );

}

else if ( eqn == -878) {

// Takes dy_pix -3515 through -3512; matched on comparison 123.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm878);

Log.d("translating to: ", Integer.toString(-878) );

}

else if ( eqn == -877) {

// Takes dy_pix -3511 through -3508; matched on comparison 124.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm877);

Log.d("translating to: ", Integer.toString(-877) );

}

else if ( eqn == -876) {

// Takes dy_pix -3507 through -3504; matched on comparison 125.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm876);

Log.d("translating to: ", Integer.toString(-876) );

}

else if ( eqn == -875) {

// Chosen for dy_pix -3503 through -3500, matched on comparison 126.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm875);

Log.d("translating to: ", Integer.toString(-875) );

}

else if ( eqn == -874) {

// Takes dy_pix -3499 through -3496; matched on comparison 127.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm874);

Log.d("translating to: ", Integer.toString(-874) );

}

else if ( eqn == -873) {

// Takes dy_pix -3495 through -3492; matched on comparison 128.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm873);

Log.d("translating to: ", Integer.toString(-873) );

}

else if ( eqn == -872) {

// Takes dy_pix -3491 through -3488; matched on comparison 129.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm872);

Log.d("translating to: ", Integer.toString(-872) );

}

else if ( eqn == -871) {

// Takes dy_pix -3487 through -3484; matched on comparison 130.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm871);

Log.d("translating to: ", Integer.toString(-871) );

}

else if ( eqn == -870) {

// dy_pix -3483 to -3480 select this style on test 131; -3484 divides exactly to -871 and selects
// m871.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm870);

Log.d("translating to: ", Integer.toString(-870) );

}

else if ( eqn == -869) {

// Takes dy_pix -3479 through -3476; matched on comparison 132.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm869);

Log.d("translating to: ", Integer.toString(-869) );

}

else if ( eqn == -868) {

// Takes dy_pix -3475 through -3472; matched on comparison 133.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm868);

Log.d("translating to: ", Integer.toString(-868) );

}

else if ( eqn == -867) {

// Takes dy_pix -3471 through -3468; matched on comparison 134.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm867);

Log.d("translating to: ", Integer.toString(-867) );

}

else if ( eqn == -866) {

// Takes dy_pix -3467 through -3464; matched on comparison 135.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm866);

Log.d("translating to: ", Integer.toString(-866) );

}

else if ( eqn == -865) {

// Chosen for dy_pix -3463 through -3460, matched on comparison 136.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm865);

Log.d("translating to: ", Integer.toString(-865) );

}

else if ( eqn == -864) {

// Takes dy_pix -3459 through -3456; matched on comparison 137.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm864);

Log.d("translating to: ", Integer.toString(-864) );

}

else if ( eqn == -863) {

// Takes dy_pix -3455 through -3452; matched on comparison 138.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm863);

Log.d("translating to: ", Integer.toString(-863) );

}

else if ( eqn == -862) {

// Takes dy_pix -3451 through -3448; matched on comparison 139.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm862);

Log.d("translating to: ", Integer.toString(-862) );

}

else if ( eqn == -861) {

// Takes dy_pix -3447 through -3444; matched on comparison 140.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm861);

Log.d("translating to: ", Integer.toString(-861) );

}

else if ( eqn == -860) {

// dy_pix -3443 to -3440 select this style on test 141; -3444 divides exactly to -861 and selects
// m861.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm860);

Log.d("translating to: ", Integer.toString(-860) );

}

else if ( eqn == -859) {

// Takes dy_pix -3439 through -3436; matched on comparison 142.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm859);

Log.d("translating to: ", Integer.toString(-859) );

}

else if ( eqn == -858) {

// Takes dy_pix -3435 through -3432; matched on comparison 143.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm858);

Log.d("translating to: ", Integer.toString(-858) );

}

else if ( eqn == -857) {

// Takes dy_pix -3431 through -3428; matched on comparison 144.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm857);

Log.d("translating to: ", Integer.toString(-857) );

}

else if ( eqn == -856) {

// Takes dy_pix -3427 through -3424; matched on comparison 145.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm856);

Log.d("translating to: ", Integer.toString(-856) );

}

else if ( eqn == -855) {

// Chosen for dy_pix -3423 through -3420, matched on comparison 146.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm855);

Log.d("translating to: ", Integer.toString(-855) );

}

else if ( eqn == -854) {

// Takes dy_pix -3419 through -3416; matched on comparison 147.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm854);

Log.d("translating to: ", Integer.toString(-854) );

}

else if ( eqn == -853) {

// Takes dy_pix -3415 through -3412; matched on comparison 148.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm853);

Log.d("translating to: ", Integer.toString(-853) );

}

else if ( eqn == -852) {

// Takes dy_pix -3411 through -3408; matched on comparison 149.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm852);

Log.d("translating to: ", Integer.toString(-852) );

}

else if ( eqn == -851) {

// Takes dy_pix -3407 through -3404; matched on comparison 150.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm851);

Log.d("translating to: ", Integer.toString(-851) );

}

else if ( eqn == -850) {

// dy_pix -3403 to -3400 select this style on test 151; -3404 divides exactly to -851 and selects
// m851.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm850);

Log.d("translating to: ", Integer.toString(-850) );

}

else if ( eqn == -849) {

// Takes dy_pix -3399 through -3396; matched on comparison 152.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm849);

Log.d("translating to: ", Integer.toString(-849) );

}

else if ( eqn == -848) {

// Takes dy_pix -3395 through -3392; matched on comparison 153.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm848);

Log.d("translating to: ", Integer.toString(-848) );

}

else if ( eqn == -847) {

// Takes dy_pix -3391 through -3388; matched on comparison 154.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm847);

Log.d("translating to: ", Integer.toString(-847) );

}

else if ( eqn == -846) {

// Takes dy_pix -3387 through -3384; matched on comparison 155.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm846);

Log.d("translating to: ", Integer.toString(-846) );

}

else if ( eqn == -845) {

// Chosen for dy_pix -3383 through -3380, matched on comparison 156.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm845);

Log.d("translating to: ", Integer.toString(-845) );

}

else if ( eqn == -844) {

// Takes dy_pix -3379 through -3376; matched on comparison 157.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm844);

Log.d("translating to: ", Integer.toString(-844) );

}

else if ( eqn == -843) {

// Takes dy_pix -3375 through -3372; matched on comparison 158.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm843);

Log.d("translating to: ", Integer.toString(-843) );

}

else if ( eqn == -842) {

// Takes dy_pix -3371 through -3368; matched on comparison 159.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm842);

Log.d("translating to: ", Integer.toString(-842) );

}

else if ( eqn == -841) {

// Takes dy_pix -3367 through -3364; matched on comparison 160.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm841);

Log.d("translating to: ", Integer.toString(-841) );

}

else if ( eqn == -840) {

// dy_pix -3363 to -3360 select this style on test 161; -3364 divides exactly to -841 and selects
// m841.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm840);

Log.d("translating to: ", Integer.toString(-840) );

}

else if ( eqn == -839) {

// Takes dy_pix -3359 through -3356; matched on comparison 162.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm839);

Log.d("translating to: ", Integer.toString(-839) );

}

else if ( eqn == -838) {

// Takes dy_pix -3355 through -3352; matched on comparison 163.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm838);

Log.d("translating to: ", Integer.toString(-838) );

}

else if ( eqn == -837) {

// Takes dy_pix -3351 through -3348; matched on comparison 164.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm837);

Log.d("translating to: ", Integer.toString(-837) );

}

else if ( eqn == -836) {

// Takes dy_pix -3347 through -3344; matched on comparison 165.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm836);

Log.d("translating to: ", Integer.toString(-836) );

}

else if ( eqn == -835) {

// Chosen for dy_pix -3343 through -3340, matched on comparison 166.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm835);

Log.d("translating to: ", Integer.toString(-835) );

}

else if ( eqn == -834) {

// Takes dy_pix -3339 through -3336; matched on comparison 167.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm834);

Log.d("translating to: ", Integer.toString(-834) );

}

else if ( eqn == -833) {

// Takes dy_pix -3335 through -3332; matched on comparison 168.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm833);

Log.d("translating to: ", Integer.toString(-833) );

}

else if ( eqn == -832) {

// Takes dy_pix -3331 through -3328; matched on comparison 169.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm832);

Log.d("translating to: ", Integer.toString(-832) );

}

else if ( eqn == -831) {

// Takes dy_pix -3327 through -3324; matched on comparison 170.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm831);

Log.d("translating to: ", Integer.toString(-831) );

}

else if ( eqn == -830) {

// dy_pix -3323 to -3320 select this style on test 171; -3324 divides exactly to -831 and selects
// m831.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm830);

Log.d("translating to: ", Integer.toString(-830) );

}

else if ( eqn == -829) {

// Takes dy_pix -3319 through -3316; matched on comparison 172.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm829);

Log.d("translating to: ", Integer.toString(-829) );

}

else if ( eqn == -828) {

// Takes dy_pix -3315 through -3312; matched on comparison 173.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm828);

Log.d("translating to: ", Integer.toString(-828) );

}

else if ( eqn == -827) {

// Takes dy_pix -3311 through -3308; matched on comparison 174.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm827);

Log.d("translating to: ", Integer.toString(-827) );

}

else if ( eqn == -826) {

// Takes dy_pix -3307 through -3304; matched on comparison 175.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm826);

Log.d("translating to: ", Integer.toString(-826) );

}

else if ( eqn == -825) {

// Chosen for dy_pix -3303 through -3300, matched on comparison 176.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm825);

Log.d("translating to: ", Integer.toString(-825) );

}

else if ( eqn == -824) {

// Takes dy_pix -3299 through -3296; matched on comparison 177.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm824);

Log.d("translating to: ", Integer.toString(-824) );

}

else if ( eqn == -823) {

// Takes dy_pix -3295 through -3292; matched on comparison 178.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm823);

Log.d("translating to: ", Integer.toString(-823) );

}

else if ( eqn == -822) {

// Takes dy_pix -3291 through -3288; matched on comparison 179.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm822);

Log.d("translating to: ", Integer.toString(-822) );

}

else if ( eqn == -821) {

// Takes dy_pix -3287 through -3284; matched on comparison 180.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm821);

Log.d("translating to: ", Integer.toString(-821) );

}

else if ( eqn == -820) {

// dy_pix -3283 to -3280 select this style on test 181; -3284 divides exactly to -821 and selects
// m821.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm820);

Log.d("translating to: ", Integer.toString(-820) );

}

else if ( eqn == -819) {

// Takes dy_pix -3279 through -3276; matched on comparison 182.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm819);

Log.d("translating to: ", Integer.toString(-819) );

}

else if ( eqn == -818) {

// Takes dy_pix -3275 through -3272; matched on comparison 183.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm818);

Log.d("translating to: ", Integer.toString(-818) );

}

else if ( eqn == -817) {

// Takes dy_pix -3271 through -3268; matched on comparison 184.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm817);

Log.d("translating to: ", Integer.toString(-817) );

}

else if ( eqn == -816) {

// Takes dy_pix -3267 through -3264; matched on comparison 185.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm816);

Log.d("translating to: ", Integer.toString(-816) );

}

else if ( eqn == -815) {

// Chosen for dy_pix -3263 through -3260, matched on comparison 186.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm815);

Log.d("translating to: ", Integer.toString(-815) );

}

else if ( eqn == -814) {

// Takes dy_pix -3259 through -3256; matched on comparison 187.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm814);

Log.d("translating to: ", Integer.toString(-814) );

}

else if ( eqn == -813) {

// Takes dy_pix -3255 through -3252; matched on comparison 188.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm813);

Log.d("translating to: ", Integer.toString(-813) );

}

else if ( eqn == -812) {

// Takes dy_pix -3251 through -3248; matched on comparison 189.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm812);

Log.d("translating to: ", Integer.toString(-812) );

}

else if ( eqn == -811) {

// Takes dy_pix -3247 through -3244; matched on comparison 190.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm811);

Log.d("translating to: ", Integer.toString(-811) );

}

else if ( eqn == -810) {

// dy_pix -3243 to -3240 select this style on test 191; -3244 divides exactly to -811 and selects
// m811.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm810);

Log.d("translating to: ", Integer.toString(-810) );

}

else if ( eqn == -809) {

// Takes dy_pix -3239 through -3236; matched on comparison 192.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm809);

Log.d("translating to: ", Integer.toString(-809) );

}

else if ( eqn == -808) {

// Takes dy_pix -3235 through -3232; matched on comparison 193.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm808);

Log.d("translating to: ", Integer.toString(-808) );

}

else if ( eqn == -807) {

// Takes dy_pix -3231 through -3228; matched on comparison 194.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm807);

Log.d("translating to: ", Integer.toString(-807) );

}

else if ( eqn == -806) {

// Takes dy_pix -3227 through -3224; matched on comparison 195.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm806);

Log.d("translating to: ", Integer.toString(-806) );

}

else if ( eqn == -805) {

// Chosen for dy_pix -3223 through -3220, matched on comparison 196.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm805);

Log.d("translating to: ", Integer.toString(-805) );

}

else if ( eqn == -804) {

// Takes dy_pix -3219 through -3216; matched on comparison 197.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm804);

Log.d("translating to: ", Integer.toString(-804) );

}

else if ( eqn == -803) {

// Takes dy_pix -3215 through -3212; matched on comparison 198.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm803);

Log.d("translating to: ", Integer.toString(-803) );

}

else if ( eqn == -802) {

// Takes dy_pix -3211 through -3208; matched on comparison 199.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm802);

Log.d("translating to: ", Integer.toString(-802) );

}

else if ( eqn == -801) {

// Takes dy_pix -3207 through -3204; matched on comparison 200.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm801);

Log.d("translating to: ", Integer.toString(-801) );

}

else if ( eqn == -800) {

// dy_pix -3203 to -3200 select this style on test 201; -3204 divides exactly to -801 and selects
// m801.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm800);

// Logs -800, which stands for dy_pix -3203..-3200, four possible inputs.
Log.d("translating to: ", Integer.toString(-800) );

}

else if ( eqn == -799) {

// Takes dy_pix -3199 through -3196; matched on comparison 202.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm799);

Log.d("translating to: ", Integer.toString(-799) );

}

else if ( eqn == -798) {

// Takes dy_pix -3195 through -3192; matched on comparison 203.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm798);

Log.d("translating to: ", Integer.toString(-798) );

}

else if ( eqn == -797) {

// Takes dy_pix -3191 through -3188; matched on comparison 204.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm797);

Log.d("translating to: ", Integer.toString(-797) );

}

else if ( eqn == -796) {

// Takes dy_pix -3187 through -3184; matched on comparison 205.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm796);

Log.d("translating to: ", Integer.toString(-796) );

}

else if ( eqn == -795) {

// Chosen for dy_pix -3183 through -3180, matched on comparison 206.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm795);

Log.d("translating to: ", Integer.toString(-795) );

}

else if ( eqn == -794) {

// Takes dy_pix -3179 through -3176; matched on comparison 207.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm794);

Log.d("translating to: ", Integer.toString(-794) );

}

else if ( eqn == -793) {

// Takes dy_pix -3175 through -3172; matched on comparison 208.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm793);

Log.d("translating to: ", Integer.toString(-793) );

}

else if ( eqn == -792) {

// Takes dy_pix -3171 through -3168; matched on comparison 209.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm792);

Log.d("translating to: ", Integer.toString(-792) );

}

else if ( eqn == -791) {

// Takes dy_pix -3167 through -3164; matched on comparison 210.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm791);

Log.d("translating to: ", Integer.toString(-791) );

}

else if ( eqn == -790) {

// dy_pix -3163 to -3160 select this style on test 211; -3164 divides exactly to -791 and selects
// m791.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm790);

Log.d("translating to: ", Integer.toString(-790) );

}

else if ( eqn == -789) {

// Takes dy_pix -3159 through -3156; matched on comparison 212.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm789);

Log.d("translating to: ", Integer.toString(-789) );

}

else if ( eqn == -788) {

// Takes dy_pix -3155 through -3152; matched on comparison 213.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm788);

Log.d("translating to: ", Integer.toString(-788) );

}

else if ( eqn == -787) {

// Takes dy_pix -3151 through -3148; matched on comparison 214.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm787);

Log.d("translating to: ", Integer.toString(-787) );

}

else if ( eqn == -786) {

// Takes dy_pix -3147 through -3144; matched on comparison 215.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm786);

Log.d("translating to: ", Integer.toString(-786) );

}

else if ( eqn == -785) {

// Chosen for dy_pix -3143 through -3140, matched on comparison 216.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm785);

Log.d("translating to: ", Integer.toString(-785) );

}

else if ( eqn == -784) {

// Takes dy_pix -3139 through -3136; matched on comparison 217.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm784);

Log.d("translating to: ", Integer.toString(-784) );

}

else if ( eqn == -783) {

// Takes dy_pix -3135 through -3132; matched on comparison 218.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm783);

Log.d("translating to: ", Integer.toString(-783) );

}

else if ( eqn == -782) {

// Takes dy_pix -3131 through -3128; matched on comparison 219.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm782);

Log.d("translating to: ", Integer.toString(-782) );

}

else if ( eqn == -781) {

// Takes dy_pix -3127 through -3124; matched on comparison 220.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm781);

Log.d("translating to: ", Integer.toString(-781) );

}

else if ( eqn == -780) {

// dy_pix -3123 to -3120 select this style on test 221; -3124 divides exactly to -781 and selects
// m781.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm780);

Log.d("translating to: ", Integer.toString(-780) );

}

else if ( eqn == -779) {

// Takes dy_pix -3119 through -3116; matched on comparison 222.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm779);

Log.d("translating to: ", Integer.toString(-779) );

}

else if ( eqn == -778) {

// Takes dy_pix -3115 through -3112; matched on comparison 223.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm778);

Log.d("translating to: ", Integer.toString(-778) );

}

else if ( eqn == -777) {

// Takes dy_pix -3111 through -3108; matched on comparison 224.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm777);

Log.d("translating to: ", Integer.toString(-777) );

}

else if ( eqn == -776) {

// Takes dy_pix -3107 through -3104; matched on comparison 225.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm776);

Log.d("translating to: ", Integer.toString(-776) );

}

else if ( eqn == -775) {

// Chosen for dy_pix -3103 through -3100, matched on comparison 226.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm775);

Log.d("translating to: ", Integer.toString(-775) );

}

else if ( eqn == -774) {

// Takes dy_pix -3099 through -3096; matched on comparison 227.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm774);

Log.d("translating to: ", Integer.toString(-774) );

}

else if ( eqn == -773) {

// Takes dy_pix -3095 through -3092; matched on comparison 228.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm773);

Log.d("translating to: ", Integer.toString(-773) );

}

else if ( eqn == -772) {

// Takes dy_pix -3091 through -3088; matched on comparison 229.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm772);

Log.d("translating to: ", Integer.toString(-772) );

}

else if ( eqn == -771) {

// Takes dy_pix -3087 through -3084; matched on comparison 230.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm771);

Log.d("translating to: ", Integer.toString(-771) );

}

else if ( eqn == -770) {

// dy_pix -3083 to -3080 select this style on test 231; -3084 divides exactly to -771 and selects
// m771.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm770);

Log.d("translating to: ", Integer.toString(-770) );

}

else if ( eqn == -769) {

// Takes dy_pix -3079 through -3076; matched on comparison 232.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm769);

Log.d("translating to: ", Integer.toString(-769) );

}

else if ( eqn == -768) {

// Takes dy_pix -3075 through -3072; matched on comparison 233.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm768);

Log.d("translating to: ", Integer.toString(-768) );

}

else if ( eqn == -767) {

// Takes dy_pix -3071 through -3068; matched on comparison 234.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm767);

Log.d("translating to: ", Integer.toString(-767) );

}

else if ( eqn == -766) {

// Takes dy_pix -3067 through -3064; matched on comparison 235.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm766);

Log.d("translating to: ", Integer.toString(-766) );

}

else if ( eqn == -765) {

// Chosen for dy_pix -3063 through -3060, matched on comparison 236.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm765);

Log.d("translating to: ", Integer.toString(-765) );

}

else if ( eqn == -764) {

// Takes dy_pix -3059 through -3056; matched on comparison 237.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm764);

Log.d("translating to: ", Integer.toString(-764) );

}

else if ( eqn == -763) {

// Takes dy_pix -3055 through -3052; matched on comparison 238.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm763);

Log.d("translating to: ", Integer.toString(-763) );

}

else if ( eqn == -762) {

// Takes dy_pix -3051 through -3048; matched on comparison 239.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm762);

Log.d("translating to: ", Integer.toString(-762) );

}

else if ( eqn == -761) {

// Takes dy_pix -3047 through -3044; matched on comparison 240.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm761);

Log.d("translating to: ", Integer.toString(-761) );

}

else if ( eqn == -760) {

// dy_pix -3043 to -3040 select this style on test 241; -3044 divides exactly to -761 and selects
// m761.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm760);

Log.d("translating to: ", Integer.toString(-760) );

}

else if ( eqn == -759) {

// Takes dy_pix -3039 through -3036; matched on comparison 242.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm759);

Log.d("translating to: ", Integer.toString(-759) );

}

else if ( eqn == -758) {

// Takes dy_pix -3035 through -3032; matched on comparison 243.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm758);

Log.d("translating to: ", Integer.toString(-758) );

}

else if ( eqn == -757) {

// Takes dy_pix -3031 through -3028; matched on comparison 244.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm757);

Log.d("translating to: ", Integer.toString(-757) );

}

else if ( eqn == -756) {

// Takes dy_pix -3027 through -3024; matched on comparison 245.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm756);

Log.d("translating to: ", Integer.toString(-756) );

}

else if ( eqn == -755) {

// Chosen for dy_pix -3023 through -3020, matched on comparison 246.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm755);

Log.d("translating to: ", Integer.toString(-755) );

}

else if ( eqn == -754) {

// Takes dy_pix -3019 through -3016; matched on comparison 247.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm754);

Log.d("translating to: ", Integer.toString(-754) );

}

else if ( eqn == -753) {

// Takes dy_pix -3015 through -3012; matched on comparison 248.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm753);

Log.d("translating to: ", Integer.toString(-753) );

}

else if ( eqn == -752) {

// Takes dy_pix -3011 through -3008; matched on comparison 249.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm752);

Log.d("translating to: ", Integer.toString(-752) );

}

else if ( eqn == -751) {

// Takes dy_pix -3007 through -3004; matched on comparison 250.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm751);

Log.d("translating to: ", Integer.toString(-751) );

}

else if ( eqn == -750) {

// dy_pix -3003 to -3000 select this style on test 251; -3004 divides exactly to -751 and selects
// m751.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm750);

Log.d("translating to: ", Integer.toString(-750) );

}

else if ( eqn == -749) {

// Takes dy_pix -2999 through -2996; matched on comparison 252.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm749);

Log.d("translating to: ", Integer.toString(-749) );

}

else if ( eqn == -748) {

// Takes dy_pix -2995 through -2992; matched on comparison 253.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm748);

Log.d("translating to: ", Integer.toString(-748) );

}

else if ( eqn == -747) {

// Takes dy_pix -2991 through -2988; matched on comparison 254.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm747);

Log.d("translating to: ", Integer.toString(-747) );

}

else if ( eqn == -746) {

// Takes dy_pix -2987 through -2984; matched on comparison 255.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm746);

Log.d("translating to: ", Integer.toString(-746) );

}

else if ( eqn == -745) {

// Chosen for dy_pix -2983 through -2980, matched on comparison 256.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm745);

Log.d("translating to: ", Integer.toString(-745) );

}

else if ( eqn == -744) {

// Takes dy_pix -2979 through -2976; matched on comparison 257.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm744);

Log.d("translating to: ", Integer.toString(-744) );

}

else if ( eqn == -743) {

// Takes dy_pix -2975 through -2972; matched on comparison 258.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm743);

Log.d("translating to: ", Integer.toString(-743) );

}

else if ( eqn == -742) {

// Takes dy_pix -2971 through -2968; matched on comparison 259.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm742);

Log.d("translating to: ", Integer.toString(-742) );

}

else if ( eqn == -741) {

// Takes dy_pix -2967 through -2964; matched on comparison 260.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm741);

Log.d("translating to: ", Integer.toString(-741) );

}

else if ( eqn == -740) {

// dy_pix -2963 to -2960 select this style on test 261; -2964 divides exactly to -741 and selects
// m741.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm740);

Log.d("translating to: ", Integer.toString(-740) );

}

else if ( eqn == -739) {

// Takes dy_pix -2959 through -2956; matched on comparison 262.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm739);

Log.d("translating to: ", Integer.toString(-739) );

}

else if ( eqn == -738) {

// Takes dy_pix -2955 through -2952; matched on comparison 263.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm738);

Log.d("translating to: ", Integer.toString(-738) );

}

else if ( eqn == -737) {

// Takes dy_pix -2951 through -2948; matched on comparison 264.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm737);

Log.d("translating to: ", Integer.toString(-737) );

}

else if ( eqn == -736) {

// Takes dy_pix -2947 through -2944; matched on comparison 265.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm736);

Log.d("translating to: ", Integer.toString(-736) );

}

else if ( eqn == -735) {

// Chosen for dy_pix -2943 through -2940, matched on comparison 266.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm735);

Log.d("translating to: ", Integer.toString(-735) );

}

else if ( eqn == -734) {

// Takes dy_pix -2939 through -2936; matched on comparison 267.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm734);

Log.d("translating to: ", Integer.toString(-734) );

}

else if ( eqn == -733) {

// Takes dy_pix -2935 through -2932; matched on comparison 268.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm733);

Log.d("translating to: ", Integer.toString(-733) );

}

else if ( eqn == -732) {

// Takes dy_pix -2931 through -2928; matched on comparison 269.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm732);

Log.d("translating to: ", Integer.toString(-732) );

}

else if ( eqn == -731) {

// Takes dy_pix -2927 through -2924; matched on comparison 270.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm731);

Log.d("translating to: ", Integer.toString(-731) );

}

else if ( eqn == -730) {

// dy_pix -2923 to -2920 select this style on test 271; -2924 divides exactly to -731 and selects
// m731.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm730);

Log.d("translating to: ", Integer.toString(-730) );

}

else if ( eqn == -729) {

// Takes dy_pix -2919 through -2916; matched on comparison 272.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm729);

Log.d("translating to: ", Integer.toString(-729) );

}

else if ( eqn == -728) {

// Takes dy_pix -2915 through -2912; matched on comparison 273.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm728);

Log.d("translating to: ", Integer.toString(-728) );

}

else if ( eqn == -727) {

// Takes dy_pix -2911 through -2908; matched on comparison 274.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm727);

Log.d("translating to: ", Integer.toString(-727) );

}

else if ( eqn == -726) {

// Takes dy_pix -2907 through -2904; matched on comparison 275.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm726);

Log.d("translating to: ", Integer.toString(-726) );

}

else if ( eqn == -725) {

// Chosen for dy_pix -2903 through -2900, matched on comparison 276.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm725);

Log.d("translating to: ", Integer.toString(-725) );

}

else if ( eqn == -724) {

// Takes dy_pix -2899 through -2896; matched on comparison 277.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm724);

Log.d("translating to: ", Integer.toString(-724) );

}

else if ( eqn == -723) {

// Takes dy_pix -2895 through -2892; matched on comparison 278.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm723);

Log.d("translating to: ", Integer.toString(-723) );

}

else if ( eqn == -722) {

// Takes dy_pix -2891 through -2888; matched on comparison 279.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm722);

Log.d("translating to: ", Integer.toString(-722) );

}

else if ( eqn == -721) {

// Takes dy_pix -2887 through -2884; matched on comparison 280.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm721);

Log.d("translating to: ", Integer.toString(-721) );

}

else if ( eqn == -720) {

// dy_pix -2883 to -2880 select this style on test 281; -2884 divides exactly to -721 and selects
// m721.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm720);

Log.d("translating to: ", Integer.toString(-720) );

}

else if ( eqn == -719) {

// Takes dy_pix -2879 through -2876; matched on comparison 282.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm719);

Log.d("translating to: ", Integer.toString(-719) );

}

else if ( eqn == -718) {

// Takes dy_pix -2875 through -2872; matched on comparison 283.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm718);

Log.d("translating to: ", Integer.toString(-718) );

}

else if ( eqn == -717) {

// Takes dy_pix -2871 through -2868; matched on comparison 284.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm717);

Log.d("translating to: ", Integer.toString(-717) );

}

else if ( eqn == -716) {

// Takes dy_pix -2867 through -2864; matched on comparison 285.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm716);

Log.d("translating to: ", Integer.toString(-716) );

}

else if ( eqn == -715) {

// Chosen for dy_pix -2863 through -2860, matched on comparison 286.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm715);

Log.d("translating to: ", Integer.toString(-715) );

}

else if ( eqn == -714) {

// Takes dy_pix -2859 through -2856; matched on comparison 287.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm714);

Log.d("translating to: ", Integer.toString(-714) );

}

else if ( eqn == -713) {

// Takes dy_pix -2855 through -2852; matched on comparison 288.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm713);

Log.d("translating to: ", Integer.toString(-713) );

}

else if ( eqn == -712) {

// Takes dy_pix -2851 through -2848; matched on comparison 289.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm712);

Log.d("translating to: ", Integer.toString(-712) );

}

else if ( eqn == -711) {

// Takes dy_pix -2847 through -2844; matched on comparison 290.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm711);

Log.d("translating to: ", Integer.toString(-711) );

}

else if ( eqn == -710) {

// dy_pix -2843 to -2840 select this style on test 291; -2844 divides exactly to -711 and selects
// m711.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm710);

Log.d("translating to: ", Integer.toString(-710) );

}

else if ( eqn == -709) {

// Takes dy_pix -2839 through -2836; matched on comparison 292.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm709);

Log.d("translating to: ", Integer.toString(-709) );

}

else if ( eqn == -708) {

// Takes dy_pix -2835 through -2832; matched on comparison 293.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm708);

Log.d("translating to: ", Integer.toString(-708) );

}

else if ( eqn == -707) {

// Takes dy_pix -2831 through -2828; matched on comparison 294.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm707);

Log.d("translating to: ", Integer.toString(-707) );

}

else if ( eqn == -706) {

// Takes dy_pix -2827 through -2824; matched on comparison 295.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm706);

Log.d("translating to: ", Integer.toString(-706) );

}

else if ( eqn == -705) {

// Chosen for dy_pix -2823 through -2820, matched on comparison 296.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm705);

Log.d("translating to: ", Integer.toString(-705) );

}

else if ( eqn == -704) {

// Takes dy_pix -2819 through -2816; matched on comparison 297.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm704);

Log.d("translating to: ", Integer.toString(-704) );

}

else if ( eqn == -703) {

// Takes dy_pix -2815 through -2812; matched on comparison 298.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm703);

Log.d("translating to: ", Integer.toString(-703) );

}

else if ( eqn == -702) {

// Takes dy_pix -2811 through -2808; matched on comparison 299.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm702);

Log.d("translating to: ", Integer.toString(-702) );

}

else if ( eqn == -701) {

// Takes dy_pix -2807 through -2804; matched on comparison 300.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm701);

Log.d("translating to: ", Integer.toString(-701) );

}

else if ( eqn == -700) {

// dy_pix -2803 to -2800 select this style on test 301; -2804 divides exactly to -701 and selects
// m701.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm700);

// Logs -700 for dy_pix -2803..-2800; an input of -2804 would log -701 instead.
Log.d("translating to: ", Integer.toString(-700) );

}

else if ( eqn == -699) {

// Takes dy_pix -2799 through -2796; matched on comparison 302.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm699);

Log.d("translating to: ", Integer.toString(-699) );

}

else if ( eqn == -698) {

// Takes dy_pix -2795 through -2792; matched on comparison 303.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm698);

Log.d("translating to: ", Integer.toString(-698) );

}

else if ( eqn == -697) {

// Takes dy_pix -2791 through -2788; matched on comparison 304.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm697);

Log.d("translating to: ", Integer.toString(-697) );

}

else if ( eqn == -696) {

// Takes dy_pix -2787 through -2784; matched on comparison 305.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm696);

Log.d("translating to: ", Integer.toString(-696) );

}

else if ( eqn == -695) {

// Chosen for dy_pix -2783 through -2780, matched on comparison 306.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm695);

Log.d("translating to: ", Integer.toString(-695) );

}

else if ( eqn == -694) {

// Takes dy_pix -2779 through -2776; matched on comparison 307.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm694);

Log.d("translating to: ", Integer.toString(-694) );

}

else if ( eqn == -693) {

// Takes dy_pix -2775 through -2772; matched on comparison 308.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm693);

Log.d("translating to: ", Integer.toString(-693) );

}

else if ( eqn == -692) {

// Takes dy_pix -2771 through -2768; matched on comparison 309.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm692);

Log.d("translating to: ", Integer.toString(-692) );

}

else if ( eqn == -691) {

// Takes dy_pix -2767 through -2764; matched on comparison 310.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm691);

Log.d("translating to: ", Integer.toString(-691) );

}

else if ( eqn == -690) {

// dy_pix -2763 to -2760 select this style on test 311; -2764 divides exactly to -691 and selects
// m691.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm690);

Log.d("translating to: ", Integer.toString(-690) );

}

else if ( eqn == -689) {

// Takes dy_pix -2759 through -2756; matched on comparison 312.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm689);

Log.d("translating to: ", Integer.toString(-689) );

}

else if ( eqn == -688) {

// Takes dy_pix -2755 through -2752; matched on comparison 313.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm688);

Log.d("translating to: ", Integer.toString(-688) );

}

else if ( eqn == -687) {

// Takes dy_pix -2751 through -2748; matched on comparison 314.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm687);

Log.d("translating to: ", Integer.toString(-687) );

}

else if ( eqn == -686) {

// Takes dy_pix -2747 through -2744; matched on comparison 315.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm686);

Log.d("translating to: ", Integer.toString(-686) );

}

else if ( eqn == -685) {

// Chosen for dy_pix -2743 through -2740, matched on comparison 316.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm685);

Log.d("translating to: ", Integer.toString(-685) );

}

else if ( eqn == -684) {

// Takes dy_pix -2739 through -2736; matched on comparison 317.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm684);

Log.d("translating to: ", Integer.toString(-684) );

}

else if ( eqn == -683) {

// Takes dy_pix -2735 through -2732; matched on comparison 318.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm683);

Log.d("translating to: ", Integer.toString(-683) );

}

else if ( eqn == -682) {

// Takes dy_pix -2731 through -2728; matched on comparison 319.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm682);

Log.d("translating to: ", Integer.toString(-682) );

}

else if ( eqn == -681) {

// Takes dy_pix -2727 through -2724; matched on comparison 320.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm681);

Log.d("translating to: ", Integer.toString(-681) );

}

else if ( eqn == -680) {

// dy_pix -2723 to -2720 select this style on test 321; -2724 divides exactly to -681 and selects
// m681.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm680);

Log.d("translating to: ", Integer.toString(-680) );

}

else if ( eqn == -679) {

// Takes dy_pix -2719 through -2716; matched on comparison 322.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm679);

Log.d("translating to: ", Integer.toString(-679) );

}

else if ( eqn == -678) {

// Takes dy_pix -2715 through -2712; matched on comparison 323.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm678);

Log.d("translating to: ", Integer.toString(-678) );

}

else if ( eqn == -677) {

// Takes dy_pix -2711 through -2708; matched on comparison 324.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm677);

Log.d("translating to: ", Integer.toString(-677) );

}

else if ( eqn == -676) {

// Takes dy_pix -2707 through -2704; matched on comparison 325.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm676);

Log.d("translating to: ", Integer.toString(-676) );

}

else if ( eqn == -675) {

// Chosen for dy_pix -2703 through -2700, matched on comparison 326.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm675);

Log.d("translating to: ", Integer.toString(-675) );

}

else if ( eqn == -674) {

// Takes dy_pix -2699 through -2696; matched on comparison 327.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm674);

Log.d("translating to: ", Integer.toString(-674) );

}

else if ( eqn == -673) {

// Takes dy_pix -2695 through -2692; matched on comparison 328.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm673);

Log.d("translating to: ", Integer.toString(-673) );

}

else if ( eqn == -672) {

// Takes dy_pix -2691 through -2688; matched on comparison 329.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm672);

Log.d("translating to: ", Integer.toString(-672) );

}

else if ( eqn == -671) {

// Takes dy_pix -2687 through -2684; matched on comparison 330.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm671);

Log.d("translating to: ", Integer.toString(-671) );

}

else if ( eqn == -670) {

// dy_pix -2683 to -2680 select this style on test 331; -2684 divides exactly to -671 and selects
// m671.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm670);

Log.d("translating to: ", Integer.toString(-670) );

}

else if ( eqn == -669) {

// Takes dy_pix -2679 through -2676; matched on comparison 332.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm669);

Log.d("translating to: ", Integer.toString(-669) );

}

else if ( eqn == -668) {

// Takes dy_pix -2675 through -2672; matched on comparison 333.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm668);

Log.d("translating to: ", Integer.toString(-668) );

}

else if ( eqn == -667) {

// Takes dy_pix -2671 through -2668; matched on comparison 334.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm667);

Log.d("translating to: ", Integer.toString(-667) );

}

else if ( eqn == -666) {

// Takes dy_pix -2667 through -2664; matched on comparison 335.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm666);

Log.d("translating to: ", Integer.toString(-666) );

}

else if ( eqn == -665) {

// Chosen for dy_pix -2663 through -2660, matched on comparison 336.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm665);

Log.d("translating to: ", Integer.toString(-665) );

}

else if ( eqn == -664) {

// Takes dy_pix -2659 through -2656; matched on comparison 337.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm664);

Log.d("translating to: ", Integer.toString(-664) );

}

else if ( eqn == -663) {

// Takes dy_pix -2655 through -2652; matched on comparison 338.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm663);

Log.d("translating to: ", Integer.toString(-663) );

}

else if ( eqn == -662) {

// Takes dy_pix -2651 through -2648; matched on comparison 339.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm662);

Log.d("translating to: ", Integer.toString(-662) );

}

else if ( eqn == -661) {

// Takes dy_pix -2647 through -2644; matched on comparison 340.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm661);

Log.d("translating to: ", Integer.toString(-661) );

}

else if ( eqn == -660) {

// dy_pix -2643 to -2640 select this style on test 341; -2644 divides exactly to -661 and selects
// m661.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm660);

Log.d("translating to: ", Integer.toString(-660) );

}

else if ( eqn == -659) {

// Takes dy_pix -2639 through -2636; matched on comparison 342.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm659);

Log.d("translating to: ", Integer.toString(-659) );

}

else if ( eqn == -658) {

// Takes dy_pix -2635 through -2632; matched on comparison 343.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm658);

Log.d("translating to: ", Integer.toString(-658) );

}

else if ( eqn == -657) {

// Takes dy_pix -2631 through -2628; matched on comparison 344.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm657);

Log.d("translating to: ", Integer.toString(-657) );

}

else if ( eqn == -656) {

// Takes dy_pix -2627 through -2624; matched on comparison 345.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm656);

Log.d("translating to: ", Integer.toString(-656) );

}

else if ( eqn == -655) {

// Chosen for dy_pix -2623 through -2620, matched on comparison 346.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm655);

Log.d("translating to: ", Integer.toString(-655) );

}

else if ( eqn == -654) {

// Takes dy_pix -2619 through -2616; matched on comparison 347.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm654);

Log.d("translating to: ", Integer.toString(-654) );

}

else if ( eqn == -653) {

// Takes dy_pix -2615 through -2612; matched on comparison 348.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm653);

Log.d("translating to: ", Integer.toString(-653) );

}

else if ( eqn == -652) {

// Takes dy_pix -2611 through -2608; matched on comparison 349.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm652);

Log.d("translating to: ", Integer.toString(-652) );

}

else if ( eqn == -651) {

// Takes dy_pix -2607 through -2604; matched on comparison 350.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm651);

Log.d("translating to: ", Integer.toString(-651) );

}

else if ( eqn == -650) {

// dy_pix -2603 to -2600 select this style on test 351; -2604 divides exactly to -651 and selects
// m651.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm650);

Log.d("translating to: ", Integer.toString(-650) );

}

else if ( eqn == -649) {

// Takes dy_pix -2599 through -2596; matched on comparison 352.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm649);

Log.d("translating to: ", Integer.toString(-649) );

}

else if ( eqn == -648) {

// Takes dy_pix -2595 through -2592; matched on comparison 353.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm648);

Log.d("translating to: ", Integer.toString(-648) );

}

else if ( eqn == -647) {

// Takes dy_pix -2591 through -2588; matched on comparison 354.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm647);

Log.d("translating to: ", Integer.toString(-647) );

}

else if ( eqn == -646) {

// Takes dy_pix -2587 through -2584; matched on comparison 355.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm646);

Log.d("translating to: ", Integer.toString(-646) );

}

else if ( eqn == -645) {

// Chosen for dy_pix -2583 through -2580, matched on comparison 356.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm645);

Log.d("translating to: ", Integer.toString(-645) );

}

else if ( eqn == -644) {

// Takes dy_pix -2579 through -2576; matched on comparison 357.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm644);

Log.d("translating to: ", Integer.toString(-644) );

}

else if ( eqn == -643) {

// Takes dy_pix -2575 through -2572; matched on comparison 358.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm643);

Log.d("translating to: ", Integer.toString(-643) );

}

else if ( eqn == -642) {

// Takes dy_pix -2571 through -2568; matched on comparison 359.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm642);

Log.d("translating to: ", Integer.toString(-642) );

}

else if ( eqn == -641) {

// Takes dy_pix -2567 through -2564; matched on comparison 360.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm641);

Log.d("translating to: ", Integer.toString(-641) );

}

else if ( eqn == -640) {

// dy_pix -2563 to -2560 select this style on test 361; -2564 divides exactly to -641 and selects
// m641.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm640);

Log.d("translating to: ", Integer.toString(-640) );

}

else if ( eqn == -639) {

// Takes dy_pix -2559 through -2556; matched on comparison 362.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm639);

Log.d("translating to: ", Integer.toString(-639) );

}

else if ( eqn == -638) {

// Takes dy_pix -2555 through -2552; matched on comparison 363.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm638);

Log.d("translating to: ", Integer.toString(-638) );

}

else if ( eqn == -637) {

// Takes dy_pix -2551 through -2548; matched on comparison 364.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm637);

Log.d("translating to: ", Integer.toString(-637) );

}

else if ( eqn == -636) {

// Takes dy_pix -2547 through -2544; matched on comparison 365.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm636);

Log.d("translating to: ", Integer.toString(-636) );

}

else if ( eqn == -635) {

// Chosen for dy_pix -2543 through -2540, matched on comparison 366.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm635);

Log.d("translating to: ", Integer.toString(-635) );

}

else if ( eqn == -634) {

// Takes dy_pix -2539 through -2536; matched on comparison 367.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm634);

Log.d("translating to: ", Integer.toString(-634) );

}

else if ( eqn == -633) {

// Takes dy_pix -2535 through -2532; matched on comparison 368.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm633);

Log.d("translating to: ", Integer.toString(-633) );

}

else if ( eqn == -632) {

// Takes dy_pix -2531 through -2528; matched on comparison 369.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm632);

Log.d("translating to: ", Integer.toString(-632) );

}

else if ( eqn == -631) {

// Takes dy_pix -2527 through -2524; matched on comparison 370.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm631);

Log.d("translating to: ", Integer.toString(-631) );

}

else if ( eqn == -630) {

// dy_pix -2523 to -2520 select this style on test 371; -2524 divides exactly to -631 and selects
// m631.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm630);

Log.d("translating to: ", Integer.toString(-630) );

}

else if ( eqn == -629) {

// Takes dy_pix -2519 through -2516; matched on comparison 372.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm629);

Log.d("translating to: ", Integer.toString(-629) );

}

else if ( eqn == -628) {

// Takes dy_pix -2515 through -2512; matched on comparison 373.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm628);

Log.d("translating to: ", Integer.toString(-628) );

}

else if ( eqn == -627) {

// Takes dy_pix -2511 through -2508; matched on comparison 374.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm627);

Log.d("translating to: ", Integer.toString(-627) );

}

else if ( eqn == -626) {

// Takes dy_pix -2507 through -2504; matched on comparison 375.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm626);

Log.d("translating to: ", Integer.toString(-626) );

}

else if ( eqn == -625) {

// Chosen for dy_pix -2503 through -2500, matched on comparison 376.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm625);

Log.d("translating to: ", Integer.toString(-625) );

}

else if ( eqn == -624) {

// Takes dy_pix -2499 through -2496; matched on comparison 377.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm624);

Log.d("translating to: ", Integer.toString(-624) );

}

else if ( eqn == -623) {

// Takes dy_pix -2495 through -2492; matched on comparison 378.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm623);

Log.d("translating to: ", Integer.toString(-623) );

}

else if ( eqn == -622) {

// Takes dy_pix -2491 through -2488; matched on comparison 379.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm622);

Log.d("translating to: ", Integer.toString(-622) );

}

else if ( eqn == -621) {

// Takes dy_pix -2487 through -2484; matched on comparison 380.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm621);

Log.d("translating to: ", Integer.toString(-621) );

}

else if ( eqn == -620) {

// dy_pix -2483 to -2480 select this style on test 381; -2484 divides exactly to -621 and selects
// m621.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm620);

Log.d("translating to: ", Integer.toString(-620) );

}

else if ( eqn == -619) {

// Takes dy_pix -2479 through -2476; matched on comparison 382.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm619);

Log.d("translating to: ", Integer.toString(-619) );

}

else if ( eqn == -618) {

// Takes dy_pix -2475 through -2472; matched on comparison 383.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm618);

Log.d("translating to: ", Integer.toString(-618) );

}

else if ( eqn == -617) {

// Takes dy_pix -2471 through -2468; matched on comparison 384.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm617);

Log.d("translating to: ", Integer.toString(-617) );

}

else if ( eqn == -616) {

// Takes dy_pix -2467 through -2464; matched on comparison 385.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm616);

Log.d("translating to: ", Integer.toString(-616) );

}

else if ( eqn == -615) {

// Chosen for dy_pix -2463 through -2460, matched on comparison 386.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm615);

Log.d("translating to: ", Integer.toString(-615) );

}

else if ( eqn == -614) {

// Takes dy_pix -2459 through -2456; matched on comparison 387.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm614);

Log.d("translating to: ", Integer.toString(-614) );

}

else if ( eqn == -613) {

// Takes dy_pix -2455 through -2452; matched on comparison 388.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm613);

Log.d("translating to: ", Integer.toString(-613) );

}

else if ( eqn == -612) {

// Takes dy_pix -2451 through -2448; matched on comparison 389.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm612);

Log.d("translating to: ", Integer.toString(-612) );

}

else if ( eqn == -611) {

// Takes dy_pix -2447 through -2444; matched on comparison 390.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm611);

Log.d("translating to: ", Integer.toString(-611) );

}

else if ( eqn == -610) {

// dy_pix -2443 to -2440 select this style on test 391; -2444 divides exactly to -611 and selects
// m611.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm610);

Log.d("translating to: ", Integer.toString(-610) );

}

else if ( eqn == -609) {

// Takes dy_pix -2439 through -2436; matched on comparison 392.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm609);

Log.d("translating to: ", Integer.toString(-609) );

}

else if ( eqn == -608) {

// Takes dy_pix -2435 through -2432; matched on comparison 393.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm608);

Log.d("translating to: ", Integer.toString(-608) );

}

else if ( eqn == -607) {

// Takes dy_pix -2431 through -2428; matched on comparison 394.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm607);

Log.d("translating to: ", Integer.toString(-607) );

}

else if ( eqn == -606) {

// Takes dy_pix -2427 through -2424; matched on comparison 395.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm606);

Log.d("translating to: ", Integer.toString(-606) );

}

else if ( eqn == -605) {

// Chosen for dy_pix -2423 through -2420, matched on comparison 396.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm605);

Log.d("translating to: ", Integer.toString(-605) );

}

else if ( eqn == -604) {

// Takes dy_pix -2419 through -2416; matched on comparison 397.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm604);

Log.d("translating to: ", Integer.toString(-604) );

}

else if ( eqn == -603) {

// Takes dy_pix -2415 through -2412; matched on comparison 398.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm603);

Log.d("translating to: ", Integer.toString(-603) );

}

else if ( eqn == -602) {

// Takes dy_pix -2411 through -2408; matched on comparison 399.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm602);

Log.d("translating to: ", Integer.toString(-602) );

}

else if ( eqn == -601) {

// Takes dy_pix -2407 through -2404; matched on comparison 400.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm601);

Log.d("translating to: ", Integer.toString(-601) );

}

else if ( eqn == -600) {

// dy_pix -2403 to -2400 select this style on test 401; -2404 divides exactly to -601 and selects
// m601.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm600);

// Logs -600 for any of dy_pix -2403..-2400, with the exact input not recorded.
Log.d("translating to: ", Integer.toString(-600) );

}

else if ( eqn == -599) {

// Takes dy_pix -2399 through -2396; matched on comparison 402.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm599);

Log.d("translating to: ", Integer.toString(-599) );

}

else if ( eqn == -598) {

// Takes dy_pix -2395 through -2392; matched on comparison 403.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm598);

Log.d("translating to: ", Integer.toString(-598) );

}

else if ( eqn == -597) {

// Takes dy_pix -2391 through -2388; matched on comparison 404.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm597);

Log.d("translating to: ", Integer.toString(-597) );

}

else if ( eqn == -596) {

// Takes dy_pix -2387 through -2384; matched on comparison 405.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm596);

Log.d("translating to: ", Integer.toString(-596) );

}

else if ( eqn == -595) {

// Chosen for dy_pix -2383 through -2380, matched on comparison 406.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm595);

Log.d("translating to: ", Integer.toString(-595) );

}

else if ( eqn == -594) {

// Takes dy_pix -2379 through -2376; matched on comparison 407.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm594);

Log.d("translating to: ", Integer.toString(-594) );

}

else if ( eqn == -593) {

// Takes dy_pix -2375 through -2372; matched on comparison 408.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm593);

Log.d("translating to: ", Integer.toString(-593) );

}

else if ( eqn == -592) {

// Takes dy_pix -2371 through -2368; matched on comparison 409.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm592);

Log.d("translating to: ", Integer.toString(-592) );

}

else if ( eqn == -591) {

// Takes dy_pix -2367 through -2364; matched on comparison 410.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm591);

Log.d("translating to: ", Integer.toString(-591) );

}

else if ( eqn == -590) {

// dy_pix -2363 to -2360 select this style on test 411; -2364 divides exactly to -591 and selects
// m591.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm590);

Log.d("translating to: ", Integer.toString(-590) );

}

else if ( eqn == -589) {

// Takes dy_pix -2359 through -2356; matched on comparison 412.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm589);

Log.d("translating to: ", Integer.toString(-589) );

}

else if ( eqn == -588) {

// Takes dy_pix -2355 through -2352; matched on comparison 413.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm588);

Log.d("translating to: ", Integer.toString(-588) );

}

else if ( eqn == -587) {

// Takes dy_pix -2351 through -2348; matched on comparison 414.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm587);

Log.d("translating to: ", Integer.toString(-587) );

}

else if ( eqn == -586) {

// Takes dy_pix -2347 through -2344; matched on comparison 415.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm586);

Log.d("translating to: ", Integer.toString(-586) );

}

else if ( eqn == -585) {

// Chosen for dy_pix -2343 through -2340, matched on comparison 416.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm585);

Log.d("translating to: ", Integer.toString(-585) );

}

else if ( eqn == -584) {

// Takes dy_pix -2339 through -2336; matched on comparison 417.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm584);

Log.d("translating to: ", Integer.toString(-584) );

}

else if ( eqn == -583) {

// Takes dy_pix -2335 through -2332; matched on comparison 418.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm583);

Log.d("translating to: ", Integer.toString(-583) );

}

else if ( eqn == -582) {

// Takes dy_pix -2331 through -2328; matched on comparison 419.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm582);

Log.d("translating to: ", Integer.toString(-582) );

}

else if ( eqn == -581) {

// Takes dy_pix -2327 through -2324; matched on comparison 420.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm581);

Log.d("translating to: ", Integer.toString(-581) );

}

else if ( eqn == -580) {

// dy_pix -2323 to -2320 select this style on test 421; -2324 divides exactly to -581 and selects
// m581.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm580);

Log.d("translating to: ", Integer.toString(-580) );

}

else if ( eqn == -579) {

// Takes dy_pix -2319 through -2316; matched on comparison 422.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm579);

Log.d("translating to: ", Integer.toString(-579) );

}

else if ( eqn == -578) {

// Takes dy_pix -2315 through -2312; matched on comparison 423.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm578);

Log.d("translating to: ", Integer.toString(-578) );

}

else if ( eqn == -577) {

// Takes dy_pix -2311 through -2308; matched on comparison 424.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm577);

Log.d("translating to: ", Integer.toString(-577) );

}

else if ( eqn == -576) {

// Takes dy_pix -2307 through -2304; matched on comparison 425.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm576);

Log.d("translating to: ", Integer.toString(-576) );

}

else if ( eqn == -575) {

// Chosen for dy_pix -2303 through -2300, matched on comparison 426.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm575);

Log.d("translating to: ", Integer.toString(-575) );

}

else if ( eqn == -574) {

// Takes dy_pix -2299 through -2296; matched on comparison 427.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm574);

Log.d("translating to: ", Integer.toString(-574) );

}

else if ( eqn == -573) {

// Takes dy_pix -2295 through -2292; matched on comparison 428.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm573);

Log.d("translating to: ", Integer.toString(-573) );

}

else if ( eqn == -572) {

// Takes dy_pix -2291 through -2288; matched on comparison 429.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm572);

Log.d("translating to: ", Integer.toString(-572) );

}

else if ( eqn == -571) {

// Takes dy_pix -2287 through -2284; matched on comparison 430.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm571);

Log.d("translating to: ", Integer.toString(-571) );

}

else if ( eqn == -570) {

// dy_pix -2283 to -2280 select this style on test 431; -2284 divides exactly to -571 and selects
// m571.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm570);

Log.d("translating to: ", Integer.toString(-570) );

}

else if ( eqn == -569) {

// Takes dy_pix -2279 through -2276; matched on comparison 432.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm569);

Log.d("translating to: ", Integer.toString(-569) );

}

else if ( eqn == -568) {

// Takes dy_pix -2275 through -2272; matched on comparison 433.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm568);

Log.d("translating to: ", Integer.toString(-568) );

}

else if ( eqn == -567) {

// Takes dy_pix -2271 through -2268; matched on comparison 434.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm567);

Log.d("translating to: ", Integer.toString(-567) );

}

else if ( eqn == -566) {

// Takes dy_pix -2267 through -2264; matched on comparison 435.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm566);

Log.d("translating to: ", Integer.toString(-566) );

}

else if ( eqn == -565) {

// Chosen for dy_pix -2263 through -2260, matched on comparison 436.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm565);

Log.d("translating to: ", Integer.toString(-565) );

}

else if ( eqn == -564) {

// Takes dy_pix -2259 through -2256; matched on comparison 437.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm564);

Log.d("translating to: ", Integer.toString(-564) );

}

else if ( eqn == -563) {

// Takes dy_pix -2255 through -2252; matched on comparison 438.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm563);

Log.d("translating to: ", Integer.toString(-563) );

}

else if ( eqn == -562) {

// Takes dy_pix -2251 through -2248; matched on comparison 439.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm562);

Log.d("translating to: ", Integer.toString(-562) );

}

else if ( eqn == -561) {

// Takes dy_pix -2247 through -2244; matched on comparison 440.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm561);

Log.d("translating to: ", Integer.toString(-561) );

}

else if ( eqn == -560) {

// dy_pix -2243 to -2240 select this style on test 441; -2244 divides exactly to -561 and selects
// m561.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm560);

Log.d("translating to: ", Integer.toString(-560) );

}

else if ( eqn == -559) {

// Takes dy_pix -2239 through -2236; matched on comparison 442.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm559);

Log.d("translating to: ", Integer.toString(-559) );

}

else if ( eqn == -558) {

// Takes dy_pix -2235 through -2232; matched on comparison 443.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm558);

Log.d("translating to: ", Integer.toString(-558) );

}

else if ( eqn == -557) {

// Takes dy_pix -2231 through -2228; matched on comparison 444.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm557);

Log.d("translating to: ", Integer.toString(-557) );

}

else if ( eqn == -556) {

// Takes dy_pix -2227 through -2224; matched on comparison 445.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm556);

Log.d("translating to: ", Integer.toString(-556) );

}

else if ( eqn == -555) {

// Chosen for dy_pix -2223 through -2220, matched on comparison 446.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm555);

Log.d("translating to: ", Integer.toString(-555) );

}

else if ( eqn == -554) {

// Takes dy_pix -2219 through -2216; matched on comparison 447.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm554);

Log.d("translating to: ", Integer.toString(-554) );

}

else if ( eqn == -553) {

// Takes dy_pix -2215 through -2212; matched on comparison 448.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm553);

Log.d("translating to: ", Integer.toString(-553) );

}

else if ( eqn == -552) {

// Takes dy_pix -2211 through -2208; matched on comparison 449.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm552);

Log.d("translating to: ", Integer.toString(-552) );

}

else if ( eqn == -551) {

// Takes dy_pix -2207 through -2204; matched on comparison 450.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm551);

Log.d("translating to: ", Integer.toString(-551) );

}

else if ( eqn == -550) {

// dy_pix -2203 to -2200 select this style on test 451; -2204 divides exactly to -551 and selects
// m551.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm550);

Log.d("translating to: ", Integer.toString(-550) );

}

else if ( eqn == -549) {

// Takes dy_pix -2199 through -2196; matched on comparison 452.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm549);

Log.d("translating to: ", Integer.toString(-549) );

}

else if ( eqn == -548) {

// Takes dy_pix -2195 through -2192; matched on comparison 453.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm548);

Log.d("translating to: ", Integer.toString(-548) );

}

else if ( eqn == -547) {

// Takes dy_pix -2191 through -2188; matched on comparison 454.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm547);

Log.d("translating to: ", Integer.toString(-547) );

}

else if ( eqn == -546) {

// Takes dy_pix -2187 through -2184; matched on comparison 455.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm546);

Log.d("translating to: ", Integer.toString(-546) );

}

else if ( eqn == -545) {

// Chosen for dy_pix -2183 through -2180, matched on comparison 456.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm545);

Log.d("translating to: ", Integer.toString(-545) );

}

else if ( eqn == -544) {

// Takes dy_pix -2179 through -2176; matched on comparison 457.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm544);

Log.d("translating to: ", Integer.toString(-544) );

}

else if ( eqn == -543) {

// Takes dy_pix -2175 through -2172; matched on comparison 458.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm543);

Log.d("translating to: ", Integer.toString(-543) );

}

else if ( eqn == -542) {

// Takes dy_pix -2171 through -2168; matched on comparison 459.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm542);

Log.d("translating to: ", Integer.toString(-542) );

}

else if ( eqn == -541) {

// Takes dy_pix -2167 through -2164; matched on comparison 460.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm541);

Log.d("translating to: ", Integer.toString(-541) );

}

else if ( eqn == -540) {

// dy_pix -2163 to -2160 select this style on test 461; -2164 divides exactly to -541 and selects
// m541.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm540);

Log.d("translating to: ", Integer.toString(-540) );

}

else if ( eqn == -539) {

// Takes dy_pix -2159 through -2156; matched on comparison 462.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm539);

Log.d("translating to: ", Integer.toString(-539) );

}

else if ( eqn == -538) {

// Takes dy_pix -2155 through -2152; matched on comparison 463.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm538);

Log.d("translating to: ", Integer.toString(-538) );

}

else if ( eqn == -537) {

// Takes dy_pix -2151 through -2148; matched on comparison 464.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm537);

Log.d("translating to: ", Integer.toString(-537) );

}

else if ( eqn == -536) {

// Takes dy_pix -2147 through -2144; matched on comparison 465.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm536);

Log.d("translating to: ", Integer.toString(-536) );

}

else if ( eqn == -535) {

// Chosen for dy_pix -2143 through -2140, matched on comparison 466.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm535);

Log.d("translating to: ", Integer.toString(-535) );

}

else if ( eqn == -534) {

// Takes dy_pix -2139 through -2136; matched on comparison 467.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm534);

Log.d("translating to: ", Integer.toString(-534) );

}

else if ( eqn == -533) {

// Takes dy_pix -2135 through -2132; matched on comparison 468.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm533);

Log.d("translating to: ", Integer.toString(-533) );

}

else if ( eqn == -532) {

// Takes dy_pix -2131 through -2128; matched on comparison 469.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm532);

Log.d("translating to: ", Integer.toString(-532) );

}

else if ( eqn == -531) {

// Takes dy_pix -2127 through -2124; matched on comparison 470.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm531);

Log.d("translating to: ", Integer.toString(-531) );

}

else if ( eqn == -530) {

// dy_pix -2123 to -2120 select this style on test 471; -2124 divides exactly to -531 and selects
// m531.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm530);

Log.d("translating to: ", Integer.toString(-530) );

}

else if ( eqn == -529) {

// Takes dy_pix -2119 through -2116; matched on comparison 472.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm529);

Log.d("translating to: ", Integer.toString(-529) );

}

else if ( eqn == -528) {

// Takes dy_pix -2115 through -2112; matched on comparison 473.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm528);

Log.d("translating to: ", Integer.toString(-528) );

}

else if ( eqn == -527) {

// Takes dy_pix -2111 through -2108; matched on comparison 474.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm527);

Log.d("translating to: ", Integer.toString(-527) );

}

else if ( eqn == -526) {

// Takes dy_pix -2107 through -2104; matched on comparison 475.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm526);

Log.d("translating to: ", Integer.toString(-526) );

}

else if ( eqn == -525) {

// Chosen for dy_pix -2103 through -2100, matched on comparison 476.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm525);

Log.d("translating to: ", Integer.toString(-525) );

}

else if ( eqn == -524) {

// Takes dy_pix -2099 through -2096; matched on comparison 477.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm524);

Log.d("translating to: ", Integer.toString(-524) );

}

else if ( eqn == -523) {

// Takes dy_pix -2095 through -2092; matched on comparison 478.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm523);

Log.d("translating to: ", Integer.toString(-523) );

}

else if ( eqn == -522) {

// Takes dy_pix -2091 through -2088; matched on comparison 479.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm522);

Log.d("translating to: ", Integer.toString(-522) );

}

else if ( eqn == -521) {

// Takes dy_pix -2087 through -2084; matched on comparison 480.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm521);

Log.d("translating to: ", Integer.toString(-521) );

}

else if ( eqn == -520) {

// dy_pix -2083 to -2080 select this style on test 481; -2084 divides exactly to -521 and selects
// m521.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm520);

Log.d("translating to: ", Integer.toString(-520) );

}

else if ( eqn == -519) {

// Takes dy_pix -2079 through -2076; matched on comparison 482.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm519);

Log.d("translating to: ", Integer.toString(-519) );

}

else if ( eqn == -518) {

// Takes dy_pix -2075 through -2072; matched on comparison 483.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm518);

Log.d("translating to: ", Integer.toString(-518) );

}

else if ( eqn == -517) {

// Takes dy_pix -2071 through -2068; matched on comparison 484.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm517);

Log.d("translating to: ", Integer.toString(-517) );

}

else if ( eqn == -516) {

// Takes dy_pix -2067 through -2064; matched on comparison 485.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm516);

Log.d("translating to: ", Integer.toString(-516) );

}

else if ( eqn == -515) {

// Chosen for dy_pix -2063 through -2060, matched on comparison 486.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm515);

Log.d("translating to: ", Integer.toString(-515) );

}

else if ( eqn == -514) {

// Takes dy_pix -2059 through -2056; matched on comparison 487.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm514);

Log.d("translating to: ", Integer.toString(-514) );

}

else if ( eqn == -513) {

// Takes dy_pix -2055 through -2052; matched on comparison 488.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm513);

Log.d("translating to: ", Integer.toString(-513) );

}

else if ( eqn == -512) {

// Takes dy_pix -2051 through -2048; matched on comparison 489.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm512);

Log.d("translating to: ", Integer.toString(-512) );

}

else if ( eqn == -511) {

// Takes dy_pix -2047 through -2044; matched on comparison 490.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm511);

Log.d("translating to: ", Integer.toString(-511) );

}

else if ( eqn == -510) {

// dy_pix -2043 to -2040 select this style on test 491; -2044 divides exactly to -511 and selects
// m511.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm510);

Log.d("translating to: ", Integer.toString(-510) );

}

else if ( eqn == -509) {

// Takes dy_pix -2039 through -2036; matched on comparison 492.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm509);

Log.d("translating to: ", Integer.toString(-509) );

}

else if ( eqn == -508) {

// Takes dy_pix -2035 through -2032; matched on comparison 493.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm508);

Log.d("translating to: ", Integer.toString(-508) );

}

else if ( eqn == -507) {

// Takes dy_pix -2031 through -2028; matched on comparison 494.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm507);

Log.d("translating to: ", Integer.toString(-507) );

}

else if ( eqn == -506) {

// Takes dy_pix -2027 through -2024; matched on comparison 495.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm506);

Log.d("translating to: ", Integer.toString(-506) );

}

else if ( eqn == -505) {

// Chosen for dy_pix -2023 through -2020, matched on comparison 496.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm505);

Log.d("translating to: ", Integer.toString(-505) );

}

else if ( eqn == -504) {

// Takes dy_pix -2019 through -2016; matched on comparison 497.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm504);

Log.d("translating to: ", Integer.toString(-504) );

}

else if ( eqn == -503) {

// Takes dy_pix -2015 through -2012; matched on comparison 498.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm503);

Log.d("translating to: ", Integer.toString(-503) );

}

else if ( eqn == -502) {

// Takes dy_pix -2011 through -2008; matched on comparison 499.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm502);

Log.d("translating to: ", Integer.toString(-502) );

}

else if ( eqn == -501) {

// Takes dy_pix -2007 through -2004; matched on comparison 500.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm501);

Log.d("translating to: ", Integer.toString(-501) );

}

else if ( eqn == -500) {

// dy_pix -2003 to -2000 select this style on test 501; -2004 divides exactly to -501 and selects
// m501.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm500);

// Logs -500 for dy_pix -2003..-2000; this is the midpoint of the negative half of the table.
Log.d("translating to: ", Integer.toString(-500) );

}

else if ( eqn == -499) {

// Takes dy_pix -1999 through -1996; matched on comparison 502.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm499);

Log.d("translating to: ", Integer.toString(-499) );

}

else if ( eqn == -498) {

// Takes dy_pix -1995 through -1992; matched on comparison 503.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm498);

Log.d("translating to: ", Integer.toString(-498) );

}

else if ( eqn == -497) {

// Takes dy_pix -1991 through -1988; matched on comparison 504.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm497);

Log.d("translating to: ", Integer.toString(-497) );

}

else if ( eqn == -496) {

// Takes dy_pix -1987 through -1984; matched on comparison 505.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm496);

Log.d("translating to: ", Integer.toString(-496) );

}

else if ( eqn == -495) {

// Chosen for dy_pix -1983 through -1980, matched on comparison 506.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm495);

Log.d("translating to: ", Integer.toString(-495) );

}

else if ( eqn == -494) {

// Takes dy_pix -1979 through -1976; matched on comparison 507.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm494);

Log.d("translating to: ", Integer.toString(-494) );

}

else if ( eqn == -493) {

// Takes dy_pix -1975 through -1972; matched on comparison 508.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm493);

Log.d("translating to: ", Integer.toString(-493) );

}

else if ( eqn == -492) {

// Takes dy_pix -1971 through -1968; matched on comparison 509.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm492);

Log.d("translating to: ", Integer.toString(-492) );

}

else if ( eqn == -491) {

// Takes dy_pix -1967 through -1964; matched on comparison 510.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm491);

Log.d("translating to: ", Integer.toString(-491) );

}

else if ( eqn == -490) {

// dy_pix -1963 to -1960 select this style on test 511; -1964 divides exactly to -491 and selects
// m491.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm490);

Log.d("translating to: ", Integer.toString(-490) );

}

else if ( eqn == -489) {

// Takes dy_pix -1959 through -1956; matched on comparison 512.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm489);

Log.d("translating to: ", Integer.toString(-489) );

}

else if ( eqn == -488) {

// Takes dy_pix -1955 through -1952; matched on comparison 513.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm488);

Log.d("translating to: ", Integer.toString(-488) );

}

else if ( eqn == -487) {

// Takes dy_pix -1951 through -1948; matched on comparison 514.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm487);

Log.d("translating to: ", Integer.toString(-487) );

}

else if ( eqn == -486) {

// Takes dy_pix -1947 through -1944; matched on comparison 515.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm486);

Log.d("translating to: ", Integer.toString(-486) );

}

else if ( eqn == -485) {

// Chosen for dy_pix -1943 through -1940, matched on comparison 516.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm485);

Log.d("translating to: ", Integer.toString(-485) );

}

else if ( eqn == -484) {

// Takes dy_pix -1939 through -1936; matched on comparison 517.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm484);

Log.d("translating to: ", Integer.toString(-484) );

}

else if ( eqn == -483) {

// Takes dy_pix -1935 through -1932; matched on comparison 518.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm483);

Log.d("translating to: ", Integer.toString(-483) );

}

else if ( eqn == -482) {

// Takes dy_pix -1931 through -1928; matched on comparison 519.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm482);

Log.d("translating to: ", Integer.toString(-482) );

}

else if ( eqn == -481) {

// Takes dy_pix -1927 through -1924; matched on comparison 520.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm481);

Log.d("translating to: ", Integer.toString(-481) );

}

else if ( eqn == -480) {

// dy_pix -1923 to -1920 select this style on test 521; -1924 divides exactly to -481 and selects
// m481.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm480);

Log.d("translating to: ", Integer.toString(-480) );

}

else if ( eqn == -479) {

// Takes dy_pix -1919 through -1916; matched on comparison 522.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm479);

Log.d("translating to: ", Integer.toString(-479) );

}

else if ( eqn == -478) {

// Takes dy_pix -1915 through -1912; matched on comparison 523.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm478);

Log.d("translating to: ", Integer.toString(-478) );

}

else if ( eqn == -477) {

// Takes dy_pix -1911 through -1908; matched on comparison 524.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm477);

Log.d("translating to: ", Integer.toString(-477) );

}

else if ( eqn == -476) {

// Takes dy_pix -1907 through -1904; matched on comparison 525.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm476);

Log.d("translating to: ", Integer.toString(-476) );

}

else if ( eqn == -475) {

// Chosen for dy_pix -1903 through -1900, matched on comparison 526.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm475);

Log.d("translating to: ", Integer.toString(-475) );

}

else if ( eqn == -474) {

// Takes dy_pix -1899 through -1896; matched on comparison 527.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm474);

Log.d("translating to: ", Integer.toString(-474) );

}

else if ( eqn == -473) {

// Takes dy_pix -1895 through -1892; matched on comparison 528.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm473);

Log.d("translating to: ", Integer.toString(-473) );

}

else if ( eqn == -472) {

// Takes dy_pix -1891 through -1888; matched on comparison 529.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm472);

Log.d("translating to: ", Integer.toString(-472) );

}

else if ( eqn == -471) {

// Takes dy_pix -1887 through -1884; matched on comparison 530.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm471);

Log.d("translating to: ", Integer.toString(-471) );

}

else if ( eqn == -470) {

// dy_pix -1883 to -1880 select this style on test 531; -1884 divides exactly to -471 and selects
// m471.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm470);

Log.d("translating to: ", Integer.toString(-470) );

}

else if ( eqn == -469) {

// Takes dy_pix -1879 through -1876; matched on comparison 532.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm469);

Log.d("translating to: ", Integer.toString(-469) );

}

else if ( eqn == -468) {

// Takes dy_pix -1875 through -1872; matched on comparison 533.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm468);

Log.d("translating to: ", Integer.toString(-468) );

}

else if ( eqn == -467) {

// Takes dy_pix -1871 through -1868; matched on comparison 534.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm467);

Log.d("translating to: ", Integer.toString(-467) );

}

else if ( eqn == -466) {

// Takes dy_pix -1867 through -1864; matched on comparison 535.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm466);

Log.d("translating to: ", Integer.toString(-466) );

}

else if ( eqn == -465) {

// Chosen for dy_pix -1863 through -1860, matched on comparison 536.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm465);

Log.d("translating to: ", Integer.toString(-465) );

}

else if ( eqn == -464) {

// Takes dy_pix -1859 through -1856; matched on comparison 537.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm464);

Log.d("translating to: ", Integer.toString(-464) );

}

else if ( eqn == -463) {

// Takes dy_pix -1855 through -1852; matched on comparison 538.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm463);

Log.d("translating to: ", Integer.toString(-463) );

}

else if ( eqn == -462) {

// Takes dy_pix -1851 through -1848; matched on comparison 539.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm462);

Log.d("translating to: ", Integer.toString(-462) );

}

else if ( eqn == -461) {

// Takes dy_pix -1847 through -1844; matched on comparison 540.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm461);

Log.d("translating to: ", Integer.toString(-461) );

}

else if ( eqn == -460) {

// dy_pix -1843 to -1840 select this style on test 541; -1844 divides exactly to -461 and selects
// m461.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm460);

Log.d("translating to: ", Integer.toString(-460) );

}

else if ( eqn == -459) {

// Takes dy_pix -1839 through -1836; matched on comparison 542.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm459);

Log.d("translating to: ", Integer.toString(-459) );

}

else if ( eqn == -458) {

// Takes dy_pix -1835 through -1832; matched on comparison 543.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm458);

Log.d("translating to: ", Integer.toString(-458) );

}

else if ( eqn == -457) {

// Takes dy_pix -1831 through -1828; matched on comparison 544.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm457);

Log.d("translating to: ", Integer.toString(-457) );

}

else if ( eqn == -456) {

// Takes dy_pix -1827 through -1824; matched on comparison 545.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm456);

Log.d("translating to: ", Integer.toString(-456) );

}

else if ( eqn == -455) {

// Chosen for dy_pix -1823 through -1820, matched on comparison 546.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm455);

Log.d("translating to: ", Integer.toString(-455) );

}

else if ( eqn == -454) {

// Takes dy_pix -1819 through -1816; matched on comparison 547.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm454);

Log.d("translating to: ", Integer.toString(-454) );

}

else if ( eqn == -453) {

// Takes dy_pix -1815 through -1812; matched on comparison 548.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm453);

Log.d("translating to: ", Integer.toString(-453) );

}

else if ( eqn == -452) {

// Takes dy_pix -1811 through -1808; matched on comparison 549.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm452);

Log.d("translating to: ", Integer.toString(-452) );

}

else if ( eqn == -451) {

// Takes dy_pix -1807 through -1804; matched on comparison 550.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm451);

Log.d("translating to: ", Integer.toString(-451) );

}

else if ( eqn == -450) {

// dy_pix -1803 to -1800 select this style on test 551; -1804 divides exactly to -451 and selects
// m451.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm450);

Log.d("translating to: ", Integer.toString(-450) );

}

else if ( eqn == -449) {

// Takes dy_pix -1799 through -1796; matched on comparison 552.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm449);

Log.d("translating to: ", Integer.toString(-449) );

}

else if ( eqn == -448) {

// Takes dy_pix -1795 through -1792; matched on comparison 553.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm448);

Log.d("translating to: ", Integer.toString(-448) );

}

else if ( eqn == -447) {

// Takes dy_pix -1791 through -1788; matched on comparison 554.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm447);

Log.d("translating to: ", Integer.toString(-447) );

}

else if ( eqn == -446) {

// Takes dy_pix -1787 through -1784; matched on comparison 555.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm446);

Log.d("translating to: ", Integer.toString(-446) );

}

else if ( eqn == -445) {

// Chosen for dy_pix -1783 through -1780, matched on comparison 556.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm445);

Log.d("translating to: ", Integer.toString(-445) );

}

else if ( eqn == -444) {

// Takes dy_pix -1779 through -1776; matched on comparison 557.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm444);

Log.d("translating to: ", Integer.toString(-444) );

}

else if ( eqn == -443) {

// Takes dy_pix -1775 through -1772; matched on comparison 558.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm443);

Log.d("translating to: ", Integer.toString(-443) );

}

else if ( eqn == -442) {

// Takes dy_pix -1771 through -1768; matched on comparison 559.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm442);

Log.d("translating to: ", Integer.toString(-442) );

}

else if ( eqn == -441) {

// Takes dy_pix -1767 through -1764; matched on comparison 560.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm441);

Log.d("translating to: ", Integer.toString(-441) );

}

else if ( eqn == -440) {

// dy_pix -1763 to -1760 select this style on test 561; -1764 divides exactly to -441 and selects
// m441.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm440);

Log.d("translating to: ", Integer.toString(-440) );

}

else if ( eqn == -439) {

// Takes dy_pix -1759 through -1756; matched on comparison 562.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm439);

Log.d("translating to: ", Integer.toString(-439) );

}

else if ( eqn == -438) {

// Takes dy_pix -1755 through -1752; matched on comparison 563.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm438);

Log.d("translating to: ", Integer.toString(-438) );

}

else if ( eqn == -437) {

// Takes dy_pix -1751 through -1748; matched on comparison 564.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm437);

Log.d("translating to: ", Integer.toString(-437) );

}

else if ( eqn == -436) {

// Takes dy_pix -1747 through -1744; matched on comparison 565.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm436);

Log.d("translating to: ", Integer.toString(-436) );

}

else if ( eqn == -435) {

// Chosen for dy_pix -1743 through -1740, matched on comparison 566.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm435);

Log.d("translating to: ", Integer.toString(-435) );

}

else if ( eqn == -434) {

// Takes dy_pix -1739 through -1736; matched on comparison 567.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm434);

Log.d("translating to: ", Integer.toString(-434) );

}

else if ( eqn == -433) {

// Takes dy_pix -1735 through -1732; matched on comparison 568.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm433);

Log.d("translating to: ", Integer.toString(-433) );

}

else if ( eqn == -432) {

// Takes dy_pix -1731 through -1728; matched on comparison 569.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm432);

Log.d("translating to: ", Integer.toString(-432) );

}

else if ( eqn == -431) {

// Takes dy_pix -1727 through -1724; matched on comparison 570.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm431);

Log.d("translating to: ", Integer.toString(-431) );

}

else if ( eqn == -430) {

// dy_pix -1723 to -1720 select this style on test 571; -1724 divides exactly to -431 and selects
// m431.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm430);

Log.d("translating to: ", Integer.toString(-430) );

}

else if ( eqn == -429) {

// Takes dy_pix -1719 through -1716; matched on comparison 572.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm429);

Log.d("translating to: ", Integer.toString(-429) );

}

else if ( eqn == -428) {

// Takes dy_pix -1715 through -1712; matched on comparison 573.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm428);

Log.d("translating to: ", Integer.toString(-428) );

}

else if ( eqn == -427) {

// Takes dy_pix -1711 through -1708; matched on comparison 574.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm427);

Log.d("translating to: ", Integer.toString(-427) );

}

else if ( eqn == -426) {

// Takes dy_pix -1707 through -1704; matched on comparison 575.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm426);

Log.d("translating to: ", Integer.toString(-426) );

}

else if ( eqn == -425) {

// Chosen for dy_pix -1703 through -1700, matched on comparison 576.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm425);

Log.d("translating to: ", Integer.toString(-425) );

}

else if ( eqn == -424) {

// Takes dy_pix -1699 through -1696; matched on comparison 577.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm424);

Log.d("translating to: ", Integer.toString(-424) );

}

else if ( eqn == -423) {

// Takes dy_pix -1695 through -1692; matched on comparison 578.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm423);

Log.d("translating to: ", Integer.toString(-423) );

}

else if ( eqn == -422) {

// Takes dy_pix -1691 through -1688; matched on comparison 579.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm422);

Log.d("translating to: ", Integer.toString(-422) );

}

else if ( eqn == -421) {

// Takes dy_pix -1687 through -1684; matched on comparison 580.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm421);

Log.d("translating to: ", Integer.toString(-421) );

}

else if ( eqn == -420) {

// dy_pix -1683 to -1680 select this style on test 581; -1684 divides exactly to -421 and selects
// m421.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm420);

Log.d("translating to: ", Integer.toString(-420) );

}

else if ( eqn == -419) {

// Takes dy_pix -1679 through -1676; matched on comparison 582.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm419);

Log.d("translating to: ", Integer.toString(-419) );

}

else if ( eqn == -418) {

// Takes dy_pix -1675 through -1672; matched on comparison 583.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm418);

Log.d("translating to: ", Integer.toString(-418) );

}

else if ( eqn == -417) {

// Takes dy_pix -1671 through -1668; matched on comparison 584.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm417);

Log.d("translating to: ", Integer.toString(-417) );

}

else if ( eqn == -416) {

// Takes dy_pix -1667 through -1664; matched on comparison 585.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm416);

Log.d("translating to: ", Integer.toString(-416) );

}

else if ( eqn == -415) {

// Chosen for dy_pix -1663 through -1660, matched on comparison 586.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm415);

Log.d("translating to: ", Integer.toString(-415) );

}

else if ( eqn == -414) {

// Takes dy_pix -1659 through -1656; matched on comparison 587.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm414);

Log.d("translating to: ", Integer.toString(-414) );

}

else if ( eqn == -413) {

// Takes dy_pix -1655 through -1652; matched on comparison 588.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm413);

Log.d("translating to: ", Integer.toString(-413) );

}

else if ( eqn == -412) {

// Takes dy_pix -1651 through -1648; matched on comparison 589.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm412);

Log.d("translating to: ", Integer.toString(-412) );

}

else if ( eqn == -411) {

// Takes dy_pix -1647 through -1644; matched on comparison 590.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm411);

Log.d("translating to: ", Integer.toString(-411) );

}

else if ( eqn == -410) {

// dy_pix -1643 to -1640 select this style on test 591; -1644 divides exactly to -411 and selects
// m411.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm410);

Log.d("translating to: ", Integer.toString(-410) );

}

else if ( eqn == -409) {

// Takes dy_pix -1639 through -1636; matched on comparison 592.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm409);

Log.d("translating to: ", Integer.toString(-409) );

}

else if ( eqn == -408) {

// Takes dy_pix -1635 through -1632; matched on comparison 593.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm408);

Log.d("translating to: ", Integer.toString(-408) );

}

else if ( eqn == -407) {

// Takes dy_pix -1631 through -1628; matched on comparison 594.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm407);

Log.d("translating to: ", Integer.toString(-407) );

}

else if ( eqn == -406) {

// Takes dy_pix -1627 through -1624; matched on comparison 595.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm406);

Log.d("translating to: ", Integer.toString(-406) );

}

else if ( eqn == -405) {

// Chosen for dy_pix -1623 through -1620, matched on comparison 596.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm405);

Log.d("translating to: ", Integer.toString(-405) );

}

else if ( eqn == -404) {

// Takes dy_pix -1619 through -1616; matched on comparison 597.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm404);

Log.d("translating to: ", Integer.toString(-404) );

}

else if ( eqn == -403) {

// Takes dy_pix -1615 through -1612; matched on comparison 598.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm403);

Log.d("translating to: ", Integer.toString(-403) );

}

else if ( eqn == -402) {

// Takes dy_pix -1611 through -1608; matched on comparison 599.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm402);

Log.d("translating to: ", Integer.toString(-402) );

}

else if ( eqn == -401) {

// Takes dy_pix -1607 through -1604; matched on comparison 600.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm401);

Log.d("translating to: ", Integer.toString(-401) );

}

else if ( eqn == -400) {

// dy_pix -1603 to -1600 select this style on test 601; -1604 divides exactly to -401 and selects
// m401.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm400);

// Logs -400, meaning dy_pix was one of -1603, -1602, -1601 or -1600.
Log.d("translating to: ", Integer.toString(-400) );

}

else if ( eqn == -399) {

// Takes dy_pix -1599 through -1596; matched on comparison 602.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm399);

Log.d("translating to: ", Integer.toString(-399) );

}

else if ( eqn == -398) {

// Takes dy_pix -1595 through -1592; matched on comparison 603.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm398);

Log.d("translating to: ", Integer.toString(-398) );

}

else if ( eqn == -397) {

// Takes dy_pix -1591 through -1588; matched on comparison 604.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm397);

Log.d("translating to: ", Integer.toString(-397) );

}

else if ( eqn == -396) {

// Takes dy_pix -1587 through -1584; matched on comparison 605.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm396);

Log.d("translating to: ", Integer.toString(-396) );

}

else if ( eqn == -395) {

// Chosen for dy_pix -1583 through -1580, matched on comparison 606.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm395);

Log.d("translating to: ", Integer.toString(-395) );

}

else if ( eqn == -394) {

// Takes dy_pix -1579 through -1576; matched on comparison 607.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm394);

Log.d("translating to: ", Integer.toString(-394) );

}

else if ( eqn == -393) {

// Takes dy_pix -1575 through -1572; matched on comparison 608.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm393);

Log.d("translating to: ", Integer.toString(-393) );

}

else if ( eqn == -392) {

// Takes dy_pix -1571 through -1568; matched on comparison 609.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm392);

Log.d("translating to: ", Integer.toString(-392) );

}

else if ( eqn == -391) {

// Takes dy_pix -1567 through -1564; matched on comparison 610.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm391);

Log.d("translating to: ", Integer.toString(-391) );

}

else if ( eqn == -390) {

// dy_pix -1563 to -1560 select this style on test 611; -1564 divides exactly to -391 and selects
// m391.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm390);

Log.d("translating to: ", Integer.toString(-390) );

}

else if ( eqn == -389) {

// Takes dy_pix -1559 through -1556; matched on comparison 612.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm389);

Log.d("translating to: ", Integer.toString(-389) );

}

else if ( eqn == -388) {

// Takes dy_pix -1555 through -1552; matched on comparison 613.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm388);

Log.d("translating to: ", Integer.toString(-388) );

}

else if ( eqn == -387) {

// Takes dy_pix -1551 through -1548; matched on comparison 614.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm387);

Log.d("translating to: ", Integer.toString(-387) );

}

else if ( eqn == -386) {

// Takes dy_pix -1547 through -1544; matched on comparison 615.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm386);

Log.d("translating to: ", Integer.toString(-386) );

}

else if ( eqn == -385) {

// Chosen for dy_pix -1543 through -1540, matched on comparison 616.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm385);

Log.d("translating to: ", Integer.toString(-385) );

}

else if ( eqn == -384) {

// Takes dy_pix -1539 through -1536; matched on comparison 617.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm384);

Log.d("translating to: ", Integer.toString(-384) );

}

else if ( eqn == -383) {

// Takes dy_pix -1535 through -1532; matched on comparison 618.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm383);

Log.d("translating to: ", Integer.toString(-383) );

}

else if ( eqn == -382) {

// Takes dy_pix -1531 through -1528; matched on comparison 619.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm382);

Log.d("translating to: ", Integer.toString(-382) );

}

else if ( eqn == -381) {

// Takes dy_pix -1527 through -1524; matched on comparison 620.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm381);

Log.d("translating to: ", Integer.toString(-381) );

}

else if ( eqn == -380) {

// dy_pix -1523 to -1520 select this style on test 621; -1524 divides exactly to -381 and selects
// m381.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm380);

Log.d("translating to: ", Integer.toString(-380) );

}

else if ( eqn == -379) {

// Takes dy_pix -1519 through -1516; matched on comparison 622.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm379);

Log.d("translating to: ", Integer.toString(-379) );

}

else if ( eqn == -378) {

// Takes dy_pix -1515 through -1512; matched on comparison 623.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm378);

Log.d("translating to: ", Integer.toString(-378) );

}

else if ( eqn == -377) {

// Takes dy_pix -1511 through -1508; matched on comparison 624.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm377);

Log.d("translating to: ", Integer.toString(-377) );

}

else if ( eqn == -376) {

// Takes dy_pix -1507 through -1504; matched on comparison 625.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm376);

Log.d("translating to: ", Integer.toString(-376) );

}

else if ( eqn == -375) {

// Chosen for dy_pix -1503 through -1500, matched on comparison 626.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm375);

Log.d("translating to: ", Integer.toString(-375) );

}

else if ( eqn == -374) {

// Takes dy_pix -1499 through -1496; matched on comparison 627.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm374);

Log.d("translating to: ", Integer.toString(-374) );

}

else if ( eqn == -373) {

// Takes dy_pix -1495 through -1492; matched on comparison 628.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm373);

Log.d("translating to: ", Integer.toString(-373) );

}

else if ( eqn == -372) {

// Takes dy_pix -1491 through -1488; matched on comparison 629.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm372);

Log.d("translating to: ", Integer.toString(-372) );

}

else if ( eqn == -371) {

// Takes dy_pix -1487 through -1484; matched on comparison 630.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm371);

Log.d("translating to: ", Integer.toString(-371) );

}

else if ( eqn == -370) {

// dy_pix -1483 to -1480 select this style on test 631; -1484 divides exactly to -371 and selects
// m371.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm370);

Log.d("translating to: ", Integer.toString(-370) );

}

else if ( eqn == -369) {

// Takes dy_pix -1479 through -1476; matched on comparison 632.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm369);

Log.d("translating to: ", Integer.toString(-369) );

}

else if ( eqn == -368) {

// Takes dy_pix -1475 through -1472; matched on comparison 633.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm368);

Log.d("translating to: ", Integer.toString(-368) );

}

else if ( eqn == -367) {

// Takes dy_pix -1471 through -1468; matched on comparison 634.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm367);

Log.d("translating to: ", Integer.toString(-367) );

}

else if ( eqn == -366) {

// Takes dy_pix -1467 through -1464; matched on comparison 635.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm366);

Log.d("translating to: ", Integer.toString(-366) );

}

else if ( eqn == -365) {

// Chosen for dy_pix -1463 through -1460, matched on comparison 636.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm365);

Log.d("translating to: ", Integer.toString(-365) );

}

else if ( eqn == -364) {

// Takes dy_pix -1459 through -1456; matched on comparison 637.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm364);

Log.d("translating to: ", Integer.toString(-364) );

}

else if ( eqn == -363) {

// Takes dy_pix -1455 through -1452; matched on comparison 638.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm363);

Log.d("translating to: ", Integer.toString(-363) );

}

else if ( eqn == -362) {

// Takes dy_pix -1451 through -1448; matched on comparison 639.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm362);

Log.d("translating to: ", Integer.toString(-362) );

}

else if ( eqn == -361) {

// Takes dy_pix -1447 through -1444; matched on comparison 640.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm361);

Log.d("translating to: ", Integer.toString(-361) );

}

else if ( eqn == -360) {

// dy_pix -1443 to -1440 select this style on test 641; -1444 divides exactly to -361 and selects
// m361.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm360);

Log.d("translating to: ", Integer.toString(-360) );

}

else if ( eqn == -359) {

// Takes dy_pix -1439 through -1436; matched on comparison 642.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm359);

Log.d("translating to: ", Integer.toString(-359) );

}

else if ( eqn == -358) {

// Takes dy_pix -1435 through -1432; matched on comparison 643.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm358);

Log.d("translating to: ", Integer.toString(-358) );

}

else if ( eqn == -357) {

// Takes dy_pix -1431 through -1428; matched on comparison 644.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm357);

Log.d("translating to: ", Integer.toString(-357) );

}

else if ( eqn == -356) {

// Takes dy_pix -1427 through -1424; matched on comparison 645.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm356);

Log.d("translating to: ", Integer.toString(-356) );

}

else if ( eqn == -355) {

// Chosen for dy_pix -1423 through -1420, matched on comparison 646.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm355);

Log.d("translating to: ", Integer.toString(-355) );

}

else if ( eqn == -354) {

// Takes dy_pix -1419 through -1416; matched on comparison 647.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm354);

Log.d("translating to: ", Integer.toString(-354) );

}

else if ( eqn == -353) {

// Takes dy_pix -1415 through -1412; matched on comparison 648.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm353);

Log.d("translating to: ", Integer.toString(-353) );

}

else if ( eqn == -352) {

// Takes dy_pix -1411 through -1408; matched on comparison 649.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm352);

Log.d("translating to: ", Integer.toString(-352) );

}

else if ( eqn == -351) {

// Takes dy_pix -1407 through -1404; matched on comparison 650.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm351);

Log.d("translating to: ", Integer.toString(-351) );

}

else if ( eqn == -350) {

// dy_pix -1403 to -1400 select this style on test 651; -1404 divides exactly to -351 and selects
// m351.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm350);

Log.d("translating to: ", Integer.toString(-350) );

}

else if ( eqn == -349) {

// Takes dy_pix -1399 through -1396; matched on comparison 652.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm349);

Log.d("translating to: ", Integer.toString(-349) );

}

else if ( eqn == -348) {

// Takes dy_pix -1395 through -1392; matched on comparison 653.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm348);

Log.d("translating to: ", Integer.toString(-348) );

}

else if ( eqn == -347) {

// Takes dy_pix -1391 through -1388; matched on comparison 654.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm347);

Log.d("translating to: ", Integer.toString(-347) );

}

else if ( eqn == -346) {

// Takes dy_pix -1387 through -1384; matched on comparison 655.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm346);

Log.d("translating to: ", Integer.toString(-346) );

}

else if ( eqn == -345) {

// Chosen for dy_pix -1383 through -1380, matched on comparison 656.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm345);

Log.d("translating to: ", Integer.toString(-345) );

}

else if ( eqn == -344) {

// Takes dy_pix -1379 through -1376; matched on comparison 657.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm344);

Log.d("translating to: ", Integer.toString(-344) );

}

else if ( eqn == -343) {

// Takes dy_pix -1375 through -1372; matched on comparison 658.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm343);

Log.d("translating to: ", Integer.toString(-343) );

}

else if ( eqn == -342) {

// Takes dy_pix -1371 through -1368; matched on comparison 659.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm342);

Log.d("translating to: ", Integer.toString(-342) );

}

else if ( eqn == -341) {

// Takes dy_pix -1367 through -1364; matched on comparison 660.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm341);

Log.d("translating to: ", Integer.toString(-341) );

}

else if ( eqn == -340) {

// dy_pix -1363 to -1360 select this style on test 661; -1364 divides exactly to -341 and selects
// m341.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm340);

Log.d("translating to: ", Integer.toString(-340) );

}

else if ( eqn == -339) {

// Takes dy_pix -1359 through -1356; matched on comparison 662.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm339);

Log.d("translating to: ", Integer.toString(-339) );

}

else if ( eqn == -338) {

// Takes dy_pix -1355 through -1352; matched on comparison 663.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm338);

Log.d("translating to: ", Integer.toString(-338) );

}

else if ( eqn == -337) {

// Takes dy_pix -1351 through -1348; matched on comparison 664.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm337);

Log.d("translating to: ", Integer.toString(-337) );

}

else if ( eqn == -336) {

// Takes dy_pix -1347 through -1344; matched on comparison 665.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm336);

Log.d("translating to: ", Integer.toString(-336) );

}

else if ( eqn == -335) {

// Chosen for dy_pix -1343 through -1340, matched on comparison 666.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm335);

Log.d("translating to: ", Integer.toString(-335) );

}

else if ( eqn == -334) {

// Takes dy_pix -1339 through -1336; matched on comparison 667.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm334);

Log.d("translating to: ", Integer.toString(-334) );

}

else if ( eqn == -333) {

// Takes dy_pix -1335 through -1332; matched on comparison 668.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm333);

Log.d("translating to: ", Integer.toString(-333) );

}

else if ( eqn == -332) {

// Takes dy_pix -1331 through -1328; matched on comparison 669.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm332);

Log.d("translating to: ", Integer.toString(-332) );

}

else if ( eqn == -331) {

// Takes dy_pix -1327 through -1324; matched on comparison 670.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm331);

Log.d("translating to: ", Integer.toString(-331) );

}

else if ( eqn == -330) {

// dy_pix -1323 to -1320 select this style on test 671; -1324 divides exactly to -331 and selects
// m331.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm330);

Log.d("translating to: ", Integer.toString(-330) );

}

else if ( eqn == -329) {

// Takes dy_pix -1319 through -1316; matched on comparison 672.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm329);

Log.d("translating to: ", Integer.toString(-329) );

}

else if ( eqn == -328) {

// Takes dy_pix -1315 through -1312; matched on comparison 673.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm328);

Log.d("translating to: ", Integer.toString(-328) );

}

else if ( eqn == -327) {

// Takes dy_pix -1311 through -1308; matched on comparison 674.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm327);

Log.d("translating to: ", Integer.toString(-327) );

}

else if ( eqn == -326) {

// Takes dy_pix -1307 through -1304; matched on comparison 675.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm326);

Log.d("translating to: ", Integer.toString(-326) );

}

else if ( eqn == -325) {

// Chosen for dy_pix -1303 through -1300, matched on comparison 676.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm325);

Log.d("translating to: ", Integer.toString(-325) );

}

else if ( eqn == -324) {

// Takes dy_pix -1299 through -1296; matched on comparison 677.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm324);

Log.d("translating to: ", Integer.toString(-324) );

}

else if ( eqn == -323) {

// Takes dy_pix -1295 through -1292; matched on comparison 678.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm323);

Log.d("translating to: ", Integer.toString(-323) );

}

else if ( eqn == -322) {

// Takes dy_pix -1291 through -1288; matched on comparison 679.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm322);

Log.d("translating to: ", Integer.toString(-322) );

}

else if ( eqn == -321) {

// Takes dy_pix -1287 through -1284; matched on comparison 680.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm321);

Log.d("translating to: ", Integer.toString(-321) );

}

else if ( eqn == -320) {

// dy_pix -1283 to -1280 select this style on test 681; -1284 divides exactly to -321 and selects
// m321.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm320);

Log.d("translating to: ", Integer.toString(-320) );

}

else if ( eqn == -319) {

// Takes dy_pix -1279 through -1276; matched on comparison 682.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm319);

Log.d("translating to: ", Integer.toString(-319) );

}

else if ( eqn == -318) {

// Takes dy_pix -1275 through -1272; matched on comparison 683.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm318);

Log.d("translating to: ", Integer.toString(-318) );

}

else if ( eqn == -317) {

// Takes dy_pix -1271 through -1268; matched on comparison 684.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm317);

Log.d("translating to: ", Integer.toString(-317) );

}

else if ( eqn == -316) {

// Takes dy_pix -1267 through -1264; matched on comparison 685.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm316);

Log.d("translating to: ", Integer.toString(-316) );

}

else if ( eqn == -315) {

// Chosen for dy_pix -1263 through -1260, matched on comparison 686.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm315);

Log.d("translating to: ", Integer.toString(-315) );

}

else if ( eqn == -314) {

// Takes dy_pix -1259 through -1256; matched on comparison 687.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm314);

Log.d("translating to: ", Integer.toString(-314) );

}

else if ( eqn == -313) {

// Takes dy_pix -1255 through -1252; matched on comparison 688.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm313);

Log.d("translating to: ", Integer.toString(-313) );

}

else if ( eqn == -312) {

// Takes dy_pix -1251 through -1248; matched on comparison 689.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm312);

Log.d("translating to: ", Integer.toString(-312) );

}

else if ( eqn == -311) {

// Takes dy_pix -1247 through -1244; matched on comparison 690.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm311);

Log.d("translating to: ", Integer.toString(-311) );

}

else if ( eqn == -310) {

// dy_pix -1243 to -1240 select this style on test 691; -1244 divides exactly to -311 and selects
// m311.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm310);

Log.d("translating to: ", Integer.toString(-310) );

}

else if ( eqn == -309) {

// Takes dy_pix -1239 through -1236; matched on comparison 692.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm309);

Log.d("translating to: ", Integer.toString(-309) );

}

else if ( eqn == -308) {

// Takes dy_pix -1235 through -1232; matched on comparison 693.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm308);

Log.d("translating to: ", Integer.toString(-308) );

}

else if ( eqn == -307) {

// Takes dy_pix -1231 through -1228; matched on comparison 694.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm307);

Log.d("translating to: ", Integer.toString(-307) );

}

else if ( eqn == -306) {

// Takes dy_pix -1227 through -1224; matched on comparison 695.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm306);

Log.d("translating to: ", Integer.toString(-306) );

}

else if ( eqn == -305) {

// Chosen for dy_pix -1223 through -1220, matched on comparison 696.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm305);

Log.d("translating to: ", Integer.toString(-305) );

}

else if ( eqn == -304) {

// Takes dy_pix -1219 through -1216; matched on comparison 697.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm304);

Log.d("translating to: ", Integer.toString(-304) );

}

else if ( eqn == -303) {

// Takes dy_pix -1215 through -1212; matched on comparison 698.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm303);

Log.d("translating to: ", Integer.toString(-303) );

}

else if ( eqn == -302) {

// Takes dy_pix -1211 through -1208; matched on comparison 699.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm302);

Log.d("translating to: ", Integer.toString(-302) );

}

else if ( eqn == -301) {

// Takes dy_pix -1207 through -1204; matched on comparison 700.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm301);

Log.d("translating to: ", Integer.toString(-301) );

}

else if ( eqn == -300) {

// dy_pix -1203 to -1200 select this style on test 701; -1204 divides exactly to -301 and selects
// m301.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm300);

// Logs -300 for dy_pix -1203..-1200; by this point 700 comparisons have already failed.
Log.d("translating to: ", Integer.toString(-300) );

}

else if ( eqn == -299) {

// Takes dy_pix -1199 through -1196; matched on comparison 702.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm299);

Log.d("translating to: ", Integer.toString(-299) );

}

else if ( eqn == -298) {

// Takes dy_pix -1195 through -1192; matched on comparison 703.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm298);

Log.d("translating to: ", Integer.toString(-298) );

}

else if ( eqn == -297) {

// Takes dy_pix -1191 through -1188; matched on comparison 704.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm297);

Log.d("translating to: ", Integer.toString(-297) );

}

else if ( eqn == -296) {

// Takes dy_pix -1187 through -1184; matched on comparison 705.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm296);

Log.d("translating to: ", Integer.toString(-296) );

}

else if ( eqn == -295) {

// Chosen for dy_pix -1183 through -1180, matched on comparison 706.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm295);

Log.d("translating to: ", Integer.toString(-295) );

}

else if ( eqn == -294) {

// Takes dy_pix -1179 through -1176; matched on comparison 707.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm294);

Log.d("translating to: ", Integer.toString(-294) );

}

else if ( eqn == -293) {

// Takes dy_pix -1175 through -1172; matched on comparison 708.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm293);

Log.d("translating to: ", Integer.toString(-293) );

}

else if ( eqn == -292) {

// Takes dy_pix -1171 through -1168; matched on comparison 709.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm292);

Log.d("translating to: ", Integer.toString(-292) );

}

else if ( eqn == -291) {

// Takes dy_pix -1167 through -1164; matched on comparison 710.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm291);

Log.d("translating to: ", Integer.toString(-291) );

}

else if ( eqn == -290) {

// dy_pix -1163 to -1160 select this style on test 711; -1164 divides exactly to -291 and selects
// m291.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm290);

Log.d("translating to: ", Integer.toString(-290) );

}

else if ( eqn == -289) {

// Takes dy_pix -1159 through -1156; matched on comparison 712.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm289);

Log.d("translating to: ", Integer.toString(-289) );

}

else if ( eqn == -288) {

// Takes dy_pix -1155 through -1152; matched on comparison 713.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm288);

Log.d("translating to: ", Integer.toString(-288) );

}

else if ( eqn == -287) {

// Takes dy_pix -1151 through -1148; matched on comparison 714.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm287);

Log.d("translating to: ", Integer.toString(-287) );

}

else if ( eqn == -286) {

// Takes dy_pix -1147 through -1144; matched on comparison 715.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm286);

Log.d("translating to: ", Integer.toString(-286) );

}

else if ( eqn == -285) {

// Chosen for dy_pix -1143 through -1140, matched on comparison 716.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm285);

Log.d("translating to: ", Integer.toString(-285) );

}

else if ( eqn == -284) {

// Takes dy_pix -1139 through -1136; matched on comparison 717.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm284);

Log.d("translating to: ", Integer.toString(-284) );

}

else if ( eqn == -283) {

// Takes dy_pix -1135 through -1132; matched on comparison 718.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm283);

Log.d("translating to: ", Integer.toString(-283) );

}

else if ( eqn == -282) {

// Takes dy_pix -1131 through -1128; matched on comparison 719.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm282);

Log.d("translating to: ", Integer.toString(-282) );

}

else if ( eqn == -281) {

// Takes dy_pix -1127 through -1124; matched on comparison 720.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm281);

Log.d("translating to: ", Integer.toString(-281) );

}

else if ( eqn == -280) {

// dy_pix -1123 to -1120 select this style on test 721; -1124 divides exactly to -281 and selects
// m281.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm280);

Log.d("translating to: ", Integer.toString(-280) );

}

else if ( eqn == -279) {

// Takes dy_pix -1119 through -1116; matched on comparison 722.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm279);

Log.d("translating to: ", Integer.toString(-279) );

}

else if ( eqn == -278) {

// Takes dy_pix -1115 through -1112; matched on comparison 723.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm278);

Log.d("translating to: ", Integer.toString(-278) );

}

else if ( eqn == -277) {

// Takes dy_pix -1111 through -1108; matched on comparison 724.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm277);

Log.d("translating to: ", Integer.toString(-277) );

}

else if ( eqn == -276) {

// Takes dy_pix -1107 through -1104; matched on comparison 725.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm276);

Log.d("translating to: ", Integer.toString(-276) );

}

else if ( eqn == -275) {

// Chosen for dy_pix -1103 through -1100, matched on comparison 726.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm275);

Log.d("translating to: ", Integer.toString(-275) );

}

else if ( eqn == -274) {

// Takes dy_pix -1099 through -1096; matched on comparison 727.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm274);

Log.d("translating to: ", Integer.toString(-274) );

}

else if ( eqn == -273) {

// Takes dy_pix -1095 through -1092; matched on comparison 728.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm273);

Log.d("translating to: ", Integer.toString(-273) );

}

else if ( eqn == -272) {

// Takes dy_pix -1091 through -1088; matched on comparison 729.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm272);

Log.d("translating to: ", Integer.toString(-272) );

}

else if ( eqn == -271) {

// Takes dy_pix -1087 through -1084; matched on comparison 730.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm271);

Log.d("translating to: ", Integer.toString(-271) );

}

else if ( eqn == -270) {

// dy_pix -1083 to -1080 select this style on test 731; -1084 divides exactly to -271 and selects
// m271.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm270);

Log.d("translating to: ", Integer.toString(-270) );

}

else if ( eqn == -269) {

// Takes dy_pix -1079 through -1076; matched on comparison 732.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm269);

Log.d("translating to: ", Integer.toString(-269) );

}

else if ( eqn == -268) {

// Takes dy_pix -1075 through -1072; matched on comparison 733.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm268);

Log.d("translating to: ", Integer.toString(-268) );

}

else if ( eqn == -267) {

// Takes dy_pix -1071 through -1068; matched on comparison 734.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm267);

Log.d("translating to: ", Integer.toString(-267) );

}

else if ( eqn == -266) {

// Takes dy_pix -1067 through -1064; matched on comparison 735.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm266);

Log.d("translating to: ", Integer.toString(-266) );

}

else if ( eqn == -265) {

// Chosen for dy_pix -1063 through -1060, matched on comparison 736.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm265);

Log.d("translating to: ", Integer.toString(-265) );

}

else if ( eqn == -264) {

// Takes dy_pix -1059 through -1056; matched on comparison 737.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm264);

Log.d("translating to: ", Integer.toString(-264) );

}

else if ( eqn == -263) {

// Takes dy_pix -1055 through -1052; matched on comparison 738.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm263);

Log.d("translating to: ", Integer.toString(-263) );

}

else if ( eqn == -262) {

// Takes dy_pix -1051 through -1048; matched on comparison 739.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm262);

Log.d("translating to: ", Integer.toString(-262) );

}

else if ( eqn == -261) {

// Takes dy_pix -1047 through -1044; matched on comparison 740.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm261);

Log.d("translating to: ", Integer.toString(-261) );

}

else if ( eqn == -260) {

// dy_pix -1043 to -1040 select this style on test 741; -1044 divides exactly to -261 and selects
// m261.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm260);

Log.d("translating to: ", Integer.toString(-260) );

}

else if ( eqn == -259) {

// Takes dy_pix -1039 through -1036; matched on comparison 742.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm259);

Log.d("translating to: ", Integer.toString(-259) );

}

else if ( eqn == -258) {

// Takes dy_pix -1035 through -1032; matched on comparison 743.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm258);

Log.d("translating to: ", Integer.toString(-258) );

}

else if ( eqn == -257) {

// Takes dy_pix -1031 through -1028; matched on comparison 744.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm257);

Log.d("translating to: ", Integer.toString(-257) );

}

else if ( eqn == -256) {

// Takes dy_pix -1027 through -1024; matched on comparison 745.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm256);

Log.d("translating to: ", Integer.toString(-256) );

}

else if ( eqn == -255) {

// Chosen for dy_pix -1023 through -1020, matched on comparison 746.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm255);

Log.d("translating to: ", Integer.toString(-255) );

}

else if ( eqn == -254) {

// Takes dy_pix -1019 through -1016; matched on comparison 747.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm254);

Log.d("translating to: ", Integer.toString(-254) );

}

else if ( eqn == -253) {

// Takes dy_pix -1015 through -1012; matched on comparison 748.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm253);

Log.d("translating to: ", Integer.toString(-253) );

}

else if ( eqn == -252) {

// Takes dy_pix -1011 through -1008; matched on comparison 749.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm252);

Log.d("translating to: ", Integer.toString(-252) );

}

else if ( eqn == -251) {

// Takes dy_pix -1007 through -1004; matched on comparison 750.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm251);

Log.d("translating to: ", Integer.toString(-251) );

}

else if ( eqn == -250) {

// dy_pix -1003 to -1000 select this style on test 751; -1004 divides exactly to -251 and selects
// m251.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm250);

Log.d("translating to: ", Integer.toString(-250) );

}

else if ( eqn == -249) {

// Takes dy_pix -999 through -996; matched on comparison 752.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm249);

Log.d("translating to: ", Integer.toString(-249) );

}

else if ( eqn == -248) {

// Takes dy_pix -995 through -992; matched on comparison 753.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm248);

Log.d("translating to: ", Integer.toString(-248) );

}

else if ( eqn == -247) {

// Takes dy_pix -991 through -988; matched on comparison 754.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm247);

Log.d("translating to: ", Integer.toString(-247) );

}

else if ( eqn == -246) {

// Takes dy_pix -987 through -984; matched on comparison 755.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm246);

Log.d("translating to: ", Integer.toString(-246) );

}

else if ( eqn == -245) {

// Chosen for dy_pix -983 through -980, matched on comparison 756.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm245);

Log.d("translating to: ", Integer.toString(-245) );

}

else if ( eqn == -244) {

// Takes dy_pix -979 through -976; matched on comparison 757.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm244);

Log.d("translating to: ", Integer.toString(-244) );

}

else if ( eqn == -243) {

// Takes dy_pix -975 through -972; matched on comparison 758.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm243);

Log.d("translating to: ", Integer.toString(-243) );

}

else if ( eqn == -242) {

// Takes dy_pix -971 through -968; matched on comparison 759.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm242);

Log.d("translating to: ", Integer.toString(-242) );

}

else if ( eqn == -241) {

// Takes dy_pix -967 through -964; matched on comparison 760.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm241);

Log.d("translating to: ", Integer.toString(-241) );

}

else if ( eqn == -240) {

// dy_pix -963 to -960 select this style on test 761; -964 divides exactly to -241 and selects
// m241.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm240);

Log.d("translating to: ", Integer.toString(-240) );

}

else if ( eqn == -239) {

// Takes dy_pix -959 through -956; matched on comparison 762.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm239);

Log.d("translating to: ", Integer.toString(-239) );

}

else if ( eqn == -238) {

// Takes dy_pix -955 through -952; matched on comparison 763.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm238);

Log.d("translating to: ", Integer.toString(-238) );

}

else if ( eqn == -237) {

// Takes dy_pix -951 through -948; matched on comparison 764.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm237);

Log.d("translating to: ", Integer.toString(-237) );

}

else if ( eqn == -236) {

// Takes dy_pix -947 through -944; matched on comparison 765.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm236);

Log.d("translating to: ", Integer.toString(-236) );

}

else if ( eqn == -235) {

// Chosen for dy_pix -943 through -940, matched on comparison 766.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm235);

Log.d("translating to: ", Integer.toString(-235) );

}

else if ( eqn == -234) {

// Takes dy_pix -939 through -936; matched on comparison 767.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm234);

Log.d("translating to: ", Integer.toString(-234) );

}

else if ( eqn == -233) {

// Takes dy_pix -935 through -932; matched on comparison 768.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm233);

Log.d("translating to: ", Integer.toString(-233) );

}

else if ( eqn == -232) {

// Takes dy_pix -931 through -928; matched on comparison 769.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm232);

Log.d("translating to: ", Integer.toString(-232) );

}

else if ( eqn == -231) {

// Takes dy_pix -927 through -924; matched on comparison 770.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm231);

Log.d("translating to: ", Integer.toString(-231) );

}

else if ( eqn == -230) {

// dy_pix -923 to -920 select this style on test 771; -924 divides exactly to -231 and selects
// m231.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm230);

Log.d("translating to: ", Integer.toString(-230) );

}

else if ( eqn == -229) {

// Takes dy_pix -919 through -916; matched on comparison 772.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm229);

Log.d("translating to: ", Integer.toString(-229) );

}

else if ( eqn == -228) {

// Takes dy_pix -915 through -912; matched on comparison 773.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm228);

Log.d("translating to: ", Integer.toString(-228) );

}

else if ( eqn == -227) {

// Takes dy_pix -911 through -908; matched on comparison 774.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm227);

Log.d("translating to: ", Integer.toString(-227) );

}

else if ( eqn == -226) {

// Takes dy_pix -907 through -904; matched on comparison 775.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm226);

Log.d("translating to: ", Integer.toString(-226) );

}

else if ( eqn == -225) {

// Chosen for dy_pix -903 through -900, matched on comparison 776.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm225);

Log.d("translating to: ", Integer.toString(-225) );

}

else if ( eqn == -224) {

// Takes dy_pix -899 through -896; matched on comparison 777.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm224);

Log.d("translating to: ", Integer.toString(-224) );

}

else if ( eqn == -223) {

// Takes dy_pix -895 through -892; matched on comparison 778.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm223);

Log.d("translating to: ", Integer.toString(-223) );

}

else if ( eqn == -222) {

// Takes dy_pix -891 through -888; matched on comparison 779.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm222);

Log.d("translating to: ", Integer.toString(-222) );

}

else if ( eqn == -221) {

// Takes dy_pix -887 through -884; matched on comparison 780.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm221);

Log.d("translating to: ", Integer.toString(-221) );

}

else if ( eqn == -220) {

// dy_pix -883 to -880 select this style on test 781; -884 divides exactly to -221 and selects
// m221.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm220);

Log.d("translating to: ", Integer.toString(-220) );

}

else if ( eqn == -219) {

// Takes dy_pix -879 through -876; matched on comparison 782.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm219);

Log.d("translating to: ", Integer.toString(-219) );

}

else if ( eqn == -218) {

// Takes dy_pix -875 through -872; matched on comparison 783.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm218);

Log.d("translating to: ", Integer.toString(-218) );

}

else if ( eqn == -217) {

// Takes dy_pix -871 through -868; matched on comparison 784.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm217);

Log.d("translating to: ", Integer.toString(-217) );

}

else if ( eqn == -216) {

// Takes dy_pix -867 through -864; matched on comparison 785.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm216);

Log.d("translating to: ", Integer.toString(-216) );

}

else if ( eqn == -215) {

// Chosen for dy_pix -863 through -860, matched on comparison 786.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm215);

Log.d("translating to: ", Integer.toString(-215) );

}

else if ( eqn == -214) {

// Takes dy_pix -859 through -856; matched on comparison 787.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm214);

Log.d("translating to: ", Integer.toString(-214) );

}

else if ( eqn == -213) {

// Takes dy_pix -855 through -852; matched on comparison 788.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm213);

Log.d("translating to: ", Integer.toString(-213) );

}

else if ( eqn == -212) {

// Takes dy_pix -851 through -848; matched on comparison 789.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm212);

Log.d("translating to: ", Integer.toString(-212) );

}

else if ( eqn == -211) {

// Takes dy_pix -847 through -844; matched on comparison 790.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm211);

Log.d("translating to: ", Integer.toString(-211) );

}

else if ( eqn == -210) {

// dy_pix -843 to -840 select this style on test 791; -844 divides exactly to -211 and selects
// m211.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm210);

Log.d("translating to: ", Integer.toString(-210) );

}

else if ( eqn == -209) {

// Takes dy_pix -839 through -836; matched on comparison 792.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm209);

Log.d("translating to: ", Integer.toString(-209) );

}

else if ( eqn == -208) {

// Takes dy_pix -835 through -832; matched on comparison 793.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm208);

Log.d("translating to: ", Integer.toString(-208) );

}

else if ( eqn == -207) {

// Takes dy_pix -831 through -828; matched on comparison 794.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm207);

Log.d("translating to: ", Integer.toString(-207) );

}

else if ( eqn == -206) {

// Takes dy_pix -827 through -824; matched on comparison 795.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm206);

Log.d("translating to: ", Integer.toString(-206) );

}

else if ( eqn == -205) {

// Chosen for dy_pix -823 through -820, matched on comparison 796.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm205);

Log.d("translating to: ", Integer.toString(-205) );

}

else if ( eqn == -204) {

// Takes dy_pix -819 through -816; matched on comparison 797.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm204);

Log.d("translating to: ", Integer.toString(-204) );

}

else if ( eqn == -203) {

// Takes dy_pix -815 through -812; matched on comparison 798.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm203);

Log.d("translating to: ", Integer.toString(-203) );

}

else if ( eqn == -202) {

// Takes dy_pix -811 through -808; matched on comparison 799.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm202);

Log.d("translating to: ", Integer.toString(-202) );

}

else if ( eqn == -201) {

// Takes dy_pix -807 through -804; matched on comparison 800.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm201);

Log.d("translating to: ", Integer.toString(-201) );

}

else if ( eqn == -200) {

// dy_pix -803 to -800 select this style on test 801; -804 divides exactly to -201 and selects
// m201.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm200);

// Logs -200 for dy_pix -803..-800; the log cannot tell these four inputs apart.
Log.d("translating to: ", Integer.toString(-200) );

}

else if ( eqn == -199) {

// Takes dy_pix -799 through -796; matched on comparison 802.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm199);

Log.d("translating to: ", Integer.toString(-199) );

}

else if ( eqn == -198) {

// Takes dy_pix -795 through -792; matched on comparison 803.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm198);

Log.d("translating to: ", Integer.toString(-198) );

}

else if ( eqn == -197) {

// Takes dy_pix -791 through -788; matched on comparison 804.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm197);

Log.d("translating to: ", Integer.toString(-197) );

}

else if ( eqn == -196) {

// Takes dy_pix -787 through -784; matched on comparison 805.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm196);

Log.d("translating to: ", Integer.toString(-196) );

}

else if ( eqn == -195) {

// Chosen for dy_pix -783 through -780, matched on comparison 806.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm195);

Log.d("translating to: ", Integer.toString(-195) );

}

else if ( eqn == -194) {

// Takes dy_pix -779 through -776; matched on comparison 807.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm194);

Log.d("translating to: ", Integer.toString(-194) );

}

else if ( eqn == -193) {

// Takes dy_pix -775 through -772; matched on comparison 808.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm193);

Log.d("translating to: ", Integer.toString(-193) );

}

else if ( eqn == -192) {

// Takes dy_pix -771 through -768; matched on comparison 809.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm192);

Log.d("translating to: ", Integer.toString(-192) );

}

else if ( eqn == -191) {

// Takes dy_pix -767 through -764; matched on comparison 810.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm191);

Log.d("translating to: ", Integer.toString(-191) );

}

else if ( eqn == -190) {

// dy_pix -763 to -760 select this style on test 811; -764 divides exactly to -191 and selects
// m191.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm190);

Log.d("translating to: ", Integer.toString(-190) );

}

else if ( eqn == -189) {

// Takes dy_pix -759 through -756; matched on comparison 812.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm189);

Log.d("translating to: ", Integer.toString(-189) );

}

else if ( eqn == -188) {

// Takes dy_pix -755 through -752; matched on comparison 813.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm188);

Log.d("translating to: ", Integer.toString(-188) );

}

else if ( eqn == -187) {

// Takes dy_pix -751 through -748; matched on comparison 814.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm187);

Log.d("translating to: ", Integer.toString(-187) );

}

else if ( eqn == -186) {

// Takes dy_pix -747 through -744; matched on comparison 815.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm186);

Log.d("translating to: ", Integer.toString(-186) );

}

else if ( eqn == -185) {

// Chosen for dy_pix -743 through -740, matched on comparison 816.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm185);

Log.d("translating to: ", Integer.toString(-185) );

}

else if ( eqn == -184) {

// Takes dy_pix -739 through -736; matched on comparison 817.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm184);

Log.d("translating to: ", Integer.toString(-184) );

}

else if ( eqn == -183) {

// Takes dy_pix -735 through -732; matched on comparison 818.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm183);

Log.d("translating to: ", Integer.toString(-183) );

}

else if ( eqn == -182) {

// Takes dy_pix -731 through -728; matched on comparison 819.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm182);

Log.d("translating to: ", Integer.toString(-182) );

}

else if ( eqn == -181) {

// Takes dy_pix -727 through -724; matched on comparison 820.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm181);

Log.d("translating to: ", Integer.toString(-181) );

}

else if ( eqn == -180) {

// dy_pix -723 to -720 select this style on test 821; -724 divides exactly to -181 and selects
// m181.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm180);

Log.d("translating to: ", Integer.toString(-180) );

}

else if ( eqn == -179) {

// Takes dy_pix -719 through -716; matched on comparison 822.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm179);

Log.d("translating to: ", Integer.toString(-179) );

}

else if ( eqn == -178) {

// Takes dy_pix -715 through -712; matched on comparison 823.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm178);

Log.d("translating to: ", Integer.toString(-178) );

}

else if ( eqn == -177) {

// Takes dy_pix -711 through -708; matched on comparison 824.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm177);

Log.d("translating to: ", Integer.toString(-177) );

}

else if ( eqn == -176) {

// Takes dy_pix -707 through -704; matched on comparison 825.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm176);

Log.d("translating to: ", Integer.toString(-176) );

}

else if ( eqn == -175) {

// Chosen for dy_pix -703 through -700, matched on comparison 826.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm175);

Log.d("translating to: ", Integer.toString(-175) );

}

else if ( eqn == -174) {

// Takes dy_pix -699 through -696; matched on comparison 827.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm174);

Log.d("translating to: ", Integer.toString(-174) );

}

else if ( eqn == -173) {

// Takes dy_pix -695 through -692; matched on comparison 828.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm173);

Log.d("translating to: ", Integer.toString(-173) );

}

else if ( eqn == -172) {

// Takes dy_pix -691 through -688; matched on comparison 829.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm172);

Log.d("translating to: ", Integer.toString(-172) );

}

else if ( eqn == -171) {

// Takes dy_pix -687 through -684; matched on comparison 830.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm171);

Log.d("translating to: ", Integer.toString(-171) );

}

else if ( eqn == -170) {

// dy_pix -683 to -680 select this style on test 831; -684 divides exactly to -171 and selects
// m171.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm170);

Log.d("translating to: ", Integer.toString(-170) );

}

else if ( eqn == -169) {

// Takes dy_pix -679 through -676; matched on comparison 832.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm169);

Log.d("translating to: ", Integer.toString(-169) );

}

else if ( eqn == -168) {

// Takes dy_pix -675 through -672; matched on comparison 833.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm168);

Log.d("translating to: ", Integer.toString(-168) );

}

else if ( eqn == -167) {

// Takes dy_pix -671 through -668; matched on comparison 834.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm167);

Log.d("translating to: ", Integer.toString(-167) );

}

else if ( eqn == -166) {

// Takes dy_pix -667 through -664; matched on comparison 835.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm166);

Log.d("translating to: ", Integer.toString(-166) );

}

else if ( eqn == -165) {

// Chosen for dy_pix -663 through -660, matched on comparison 836.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm165);

Log.d("translating to: ", Integer.toString(-165) );

}

else if ( eqn == -164) {

// Takes dy_pix -659 through -656; matched on comparison 837.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm164);

Log.d("translating to: ", Integer.toString(-164) );

}

else if ( eqn == -163) {

// Takes dy_pix -655 through -652; matched on comparison 838.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm163);

Log.d("translating to: ", Integer.toString(-163) );

}

else if ( eqn == -162) {

// Takes dy_pix -651 through -648; matched on comparison 839.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm162);

Log.d("translating to: ", Integer.toString(-162) );

}

else if ( eqn == -161) {

// Takes dy_pix -647 through -644; matched on comparison 840.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm161);

Log.d("translating to: ", Integer.toString(-161) );

}

else if ( eqn == -160) {

// dy_pix -643 to -640 select this style on test 841; -644 divides exactly to -161 and selects
// m161.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm160);

Log.d("translating to: ", Integer.toString(-160) );

}

else if ( eqn == -159) {

// Takes dy_pix -639 through -636; matched on comparison 842.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm159);

Log.d("translating to: ", Integer.toString(-159) );

}

else if ( eqn == -158) {

// Takes dy_pix -635 through -632; matched on comparison 843.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm158);

Log.d("translating to: ", Integer.toString(-158) );

}

else if ( eqn == -157) {

// Takes dy_pix -631 through -628; matched on comparison 844.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm157);

Log.d("translating to: ", Integer.toString(-157) );

}

else if ( eqn == -156) {

// Takes dy_pix -627 through -624; matched on comparison 845.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm156);

Log.d("translating to: ", Integer.toString(-156) );

}

else if ( eqn == -155) {

// Chosen for dy_pix -623 through -620, matched on comparison 846.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm155);

Log.d("translating to: ", Integer.toString(-155) );

}

else if ( eqn == -154) {

// Takes dy_pix -619 through -616; matched on comparison 847.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm154);

Log.d("translating to: ", Integer.toString(-154) );

}

else if ( eqn == -153) {

// Takes dy_pix -615 through -612; matched on comparison 848.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm153);

Log.d("translating to: ", Integer.toString(-153) );

}

else if ( eqn == -152) {

// Takes dy_pix -611 through -608; matched on comparison 849.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm152);

Log.d("translating to: ", Integer.toString(-152) );

}

else if ( eqn == -151) {

// Takes dy_pix -607 through -604; matched on comparison 850.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm151);

Log.d("translating to: ", Integer.toString(-151) );

}

else if ( eqn == -150) {

// dy_pix -603 to -600 select this style on test 851; -604 divides exactly to -151 and selects
// m151.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm150);

Log.d("translating to: ", Integer.toString(-150) );

}

else if ( eqn == -149) {

// Takes dy_pix -599 through -596; matched on comparison 852.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm149);

Log.d("translating to: ", Integer.toString(-149) );

}

else if ( eqn == -148) {

// Takes dy_pix -595 through -592; matched on comparison 853.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm148);

Log.d("translating to: ", Integer.toString(-148) );

}

else if ( eqn == -147) {

// Takes dy_pix -591 through -588; matched on comparison 854.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm147);

Log.d("translating to: ", Integer.toString(-147) );

}

else if ( eqn == -146) {

// Takes dy_pix -587 through -584; matched on comparison 855.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm146);

Log.d("translating to: ", Integer.toString(-146) );

}

else if ( eqn == -145) {

// Chosen for dy_pix -583 through -580, matched on comparison 856.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm145);

Log.d("translating to: ", Integer.toString(-145) );

}

else if ( eqn == -144) {

// Takes dy_pix -579 through -576; matched on comparison 857.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm144);

Log.d("translating to: ", Integer.toString(-144) );

}

else if ( eqn == -143) {

// Takes dy_pix -575 through -572; matched on comparison 858.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm143);

Log.d("translating to: ", Integer.toString(-143) );

}

else if ( eqn == -142) {

// Takes dy_pix -571 through -568; matched on comparison 859.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm142);

Log.d("translating to: ", Integer.toString(-142) );

}

else if ( eqn == -141) {

// Takes dy_pix -567 through -564; matched on comparison 860.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm141);

Log.d("translating to: ", Integer.toString(-141) );

}

else if ( eqn == -140) {

// dy_pix -563 to -560 select this style on test 861; -564 divides exactly to -141 and selects
// m141.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm140);

Log.d("translating to: ", Integer.toString(-140) );

}

else if ( eqn == -139) {

// Takes dy_pix -559 through -556; matched on comparison 862.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm139);

Log.d("translating to: ", Integer.toString(-139) );

}

else if ( eqn == -138) {

// Takes dy_pix -555 through -552; matched on comparison 863.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm138);

Log.d("translating to: ", Integer.toString(-138) );

}

else if ( eqn == -137) {

// Takes dy_pix -551 through -548; matched on comparison 864.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm137);

Log.d("translating to: ", Integer.toString(-137) );

}

else if ( eqn == -136) {

// Takes dy_pix -547 through -544; matched on comparison 865.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm136);

Log.d("translating to: ", Integer.toString(-136) );

}

else if ( eqn == -135) {

// Chosen for dy_pix -543 through -540, matched on comparison 866.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm135);

Log.d("translating to: ", Integer.toString(-135) );

}

else if ( eqn == -134) {

// Takes dy_pix -539 through -536; matched on comparison 867.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm134);

Log.d("translating to: ", Integer.toString(-134) );

}

else if ( eqn == -133) {

// Takes dy_pix -535 through -532; matched on comparison 868.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm133);

Log.d("translating to: ", Integer.toString(-133) );

}

else if ( eqn == -132) {

// Takes dy_pix -531 through -528; matched on comparison 869.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm132);

Log.d("translating to: ", Integer.toString(-132) );

}

else if ( eqn == -131) {

// Takes dy_pix -527 through -524; matched on comparison 870.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm131);

Log.d("translating to: ", Integer.toString(-131) );

}

else if ( eqn == -130) {

// dy_pix -523 to -520 select this style on test 871; -524 divides exactly to -131 and selects
// m131.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm130);

Log.d("translating to: ", Integer.toString(-130) );

}

else if ( eqn == -129) {

// Takes dy_pix -519 through -516; matched on comparison 872.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm129);

Log.d("translating to: ", Integer.toString(-129) );

}

else if ( eqn == -128) {

// Takes dy_pix -515 through -512; matched on comparison 873.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm128);

Log.d("translating to: ", Integer.toString(-128) );

}

else if ( eqn == -127) {

// Takes dy_pix -511 through -508; matched on comparison 874.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm127);

Log.d("translating to: ", Integer.toString(-127) );

}

else if ( eqn == -126) {

// Takes dy_pix -507 through -504; matched on comparison 875.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm126);

Log.d("translating to: ", Integer.toString(-126) );

}

else if ( eqn == -125) {

// Chosen for dy_pix -503 through -500, matched on comparison 876.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm125);

Log.d("translating to: ", Integer.toString(-125) );

}

else if ( eqn == -124) {

// Takes dy_pix -499 through -496; matched on comparison 877.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm124);

Log.d("translating to: ", Integer.toString(-124) );

}

else if ( eqn == -123) {

// Takes dy_pix -495 through -492; matched on comparison 878.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm123);

Log.d("translating to: ", Integer.toString(-123) );

}

else if ( eqn == -122) {

// Takes dy_pix -491 through -488; matched on comparison 879.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm122);

Log.d("translating to: ", Integer.toString(-122) );

}

else if ( eqn == -121) {

// Takes dy_pix -487 through -484; matched on comparison 880.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm121);

Log.d("translating to: ", Integer.toString(-121) );

}

else if ( eqn == -120) {

// dy_pix -483 to -480 select this style on test 881; -484 divides exactly to -121 and selects
// m121.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm120);

Log.d("translating to: ", Integer.toString(-120) );

}

else if ( eqn == -119) {

// Takes dy_pix -479 through -476; matched on comparison 882.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm119);

Log.d("translating to: ", Integer.toString(-119) );

}

else if ( eqn == -118) {

// Takes dy_pix -475 through -472; matched on comparison 883.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm118);

Log.d("translating to: ", Integer.toString(-118) );

}

else if ( eqn == -117) {

// Takes dy_pix -471 through -468; matched on comparison 884.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm117);

Log.d("translating to: ", Integer.toString(-117) );

}

else if ( eqn == -116) {

// Takes dy_pix -467 through -464; matched on comparison 885.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm116);

Log.d("translating to: ", Integer.toString(-116) );

}

else if ( eqn == -115) {

// Chosen for dy_pix -463 through -460, matched on comparison 886.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm115);

Log.d("translating to: ", Integer.toString(-115) );

}

else if ( eqn == -114) {

// Takes dy_pix -459 through -456; matched on comparison 887.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm114);

Log.d("translating to: ", Integer.toString(-114) );

}

else if ( eqn == -113) {

// Takes dy_pix -455 through -452; matched on comparison 888.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm113);

Log.d("translating to: ", Integer.toString(-113) );

}

else if ( eqn == -112) {

// Takes dy_pix -451 through -448; matched on comparison 889.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm112);

Log.d("translating to: ", Integer.toString(-112) );

}

else if ( eqn == -111) {

// Takes dy_pix -447 through -444; matched on comparison 890.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm111);

Log.d("translating to: ", Integer.toString(-111) );

}

else if ( eqn == -110) {

// dy_pix -443 to -440 select this style on test 891; -444 divides exactly to -111 and selects
// m111.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm110);

Log.d("translating to: ", Integer.toString(-110) );

}

else if ( eqn == -109) {

// Takes dy_pix -439 through -436; matched on comparison 892.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm109);

Log.d("translating to: ", Integer.toString(-109) );

}

else if ( eqn == -108) {

// Takes dy_pix -435 through -432; matched on comparison 893.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm108);

Log.d("translating to: ", Integer.toString(-108) );

}

else if ( eqn == -107) {

// Takes dy_pix -431 through -428; matched on comparison 894.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm107);

Log.d("translating to: ", Integer.toString(-107) );

}

else if ( eqn == -106) {

// Takes dy_pix -427 through -424; matched on comparison 895.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm106);

Log.d("translating to: ", Integer.toString(-106) );

}

else if ( eqn == -105) {

// Chosen for dy_pix -423 through -420, matched on comparison 896.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm105);

Log.d("translating to: ", Integer.toString(-105) );

}

else if ( eqn == -104) {

// Takes dy_pix -419 through -416; matched on comparison 897.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm104);

Log.d("translating to: ", Integer.toString(-104) );

}

else if ( eqn == -103) {

// Takes dy_pix -415 through -412; matched on comparison 898.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm103);

Log.d("translating to: ", Integer.toString(-103) );

}

else if ( eqn == -102) {

// Takes dy_pix -411 through -408; matched on comparison 899.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm102);

Log.d("translating to: ", Integer.toString(-102) );

}

else if ( eqn == -101) {

// Takes dy_pix -407 through -404; matched on comparison 900.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm101);

Log.d("translating to: ", Integer.toString(-101) );

}

else if ( eqn == -100) {

// dy_pix -403 to -400 select this style on test 901; -404 divides exactly to -101 and selects
// m101.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm100);

// Logs -100 for dy_pix -403..-400; 300 of the 1250 branches still lie below this point.
Log.d("translating to: ", Integer.toString(-100) );

}

else if ( eqn == -99) {

// Takes dy_pix -399 through -396; matched on comparison 902.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm99);

Log.d("translating to: ", Integer.toString(-99) );

}

else if ( eqn == -98) {

// Takes dy_pix -395 through -392; matched on comparison 903.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm98);

Log.d("translating to: ", Integer.toString(-98) );

}

else if ( eqn == -97) {

// Takes dy_pix -391 through -388; matched on comparison 904.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm97);

Log.d("translating to: ", Integer.toString(-97) );

}

else if ( eqn == -96) {

// Takes dy_pix -387 through -384; matched on comparison 905.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm96);

Log.d("translating to: ", Integer.toString(-96) );

}

else if ( eqn == -95) {

// Chosen for dy_pix -383 through -380, matched on comparison 906.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm95);

Log.d("translating to: ", Integer.toString(-95) );

}

else if ( eqn == -94) {

// Takes dy_pix -379 through -376; matched on comparison 907.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm94);

Log.d("translating to: ", Integer.toString(-94) );

}

else if ( eqn == -93) {

// Takes dy_pix -375 through -372; matched on comparison 908.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm93);

Log.d("translating to: ", Integer.toString(-93) );

}

else if ( eqn == -92) {

// Takes dy_pix -371 through -368; matched on comparison 909.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm92);

Log.d("translating to: ", Integer.toString(-92) );

}

else if ( eqn == -91) {

// Takes dy_pix -367 through -364; matched on comparison 910.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm91);

Log.d("translating to: ", Integer.toString(-91) );

}

else if ( eqn == -90) {

// dy_pix -363 to -360 select this style on test 911; -364 divides exactly to -91 and selects m91.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm90);

Log.d("translating to: ", Integer.toString(-90) );

}

else if ( eqn == -89) {

// Takes dy_pix -359 through -356; matched on comparison 912.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm89);

Log.d("translating to: ", Integer.toString(-89) );

}

else if ( eqn == -88) {

// Takes dy_pix -355 through -352; matched on comparison 913.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm88);

Log.d("translating to: ", Integer.toString(-88) );

}

else if ( eqn == -87) {

// Takes dy_pix -351 through -348; matched on comparison 914.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm87);

Log.d("translating to: ", Integer.toString(-87) );

}

else if ( eqn == -86) {

// Takes dy_pix -347 through -344; matched on comparison 915.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm86);

Log.d("translating to: ", Integer.toString(-86) );

}

else if ( eqn == -85) {

// Chosen for dy_pix -343 through -340, matched on comparison 916.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm85);

Log.d("translating to: ", Integer.toString(-85) );

}

else if ( eqn == -84) {

// Takes dy_pix -339 through -336; matched on comparison 917.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm84);

Log.d("translating to: ", Integer.toString(-84) );

}

else if ( eqn == -83) {

// Takes dy_pix -335 through -332; matched on comparison 918.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm83);

Log.d("translating to: ", Integer.toString(-83) );

}

else if ( eqn == -82) {

// Takes dy_pix -331 through -328; matched on comparison 919.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm82);

Log.d("translating to: ", Integer.toString(-82) );

}

else if ( eqn == -81) {

// Takes dy_pix -327 through -324; matched on comparison 920.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm81);

Log.d("translating to: ", Integer.toString(-81) );

}

else if ( eqn == -80) {

// dy_pix -323 to -320 select this style on test 921; -324 divides exactly to -81 and selects m81.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm80);

Log.d("translating to: ", Integer.toString(-80) );

}

else if ( eqn == -79) {

// Takes dy_pix -319 through -316; matched on comparison 922.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm79);

Log.d("translating to: ", Integer.toString(-79) );

}

else if ( eqn == -78) {

// Takes dy_pix -315 through -312; matched on comparison 923.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm78);

Log.d("translating to: ", Integer.toString(-78) );

}

else if ( eqn == -77) {

// Takes dy_pix -311 through -308; matched on comparison 924.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm77);

Log.d("translating to: ", Integer.toString(-77) );

}

else if ( eqn == -76) {

// Takes dy_pix -307 through -304; matched on comparison 925.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm76);

Log.d("translating to: ", Integer.toString(-76) );

}

else if ( eqn == -75) {

// Chosen for dy_pix -303 through -300, matched on comparison 926.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm75);

Log.d("translating to: ", Integer.toString(-75) );

}

else if ( eqn == -74) {

// Takes dy_pix -299 through -296; matched on comparison 927.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm74);

Log.d("translating to: ", Integer.toString(-74) );

}

else if ( eqn == -73) {

// Takes dy_pix -295 through -292; matched on comparison 928.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm73);

Log.d("translating to: ", Integer.toString(-73) );

}

else if ( eqn == -72) {

// Takes dy_pix -291 through -288; matched on comparison 929.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm72);

Log.d("translating to: ", Integer.toString(-72) );

}

else if ( eqn == -71) {

// Takes dy_pix -287 through -284; matched on comparison 930.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm71);

Log.d("translating to: ", Integer.toString(-71) );

}

else if ( eqn == -70) {

// dy_pix -283 to -280 select this style on test 931; -284 divides exactly to -71 and selects m71.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm70);

Log.d("translating to: ", Integer.toString(-70) );

}

else if ( eqn == -69) {

// Takes dy_pix -279 through -276; matched on comparison 932.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm69);

Log.d("translating to: ", Integer.toString(-69) );

}

else if ( eqn == -68) {

// Takes dy_pix -275 through -272; matched on comparison 933.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm68);

Log.d("translating to: ", Integer.toString(-68) );

}

else if ( eqn == -67) {

// Takes dy_pix -271 through -268; matched on comparison 934.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm67);

Log.d("translating to: ", Integer.toString(-67) );

}

else if ( eqn == -66) {

// Takes dy_pix -267 through -264; matched on comparison 935.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm66);

Log.d("translating to: ", Integer.toString(-66) );

}

else if ( eqn == -65) {

// Chosen for dy_pix -263 through -260, matched on comparison 936.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm65);

Log.d("translating to: ", Integer.toString(-65) );

}

else if ( eqn == -64) {

// Takes dy_pix -259 through -256; matched on comparison 937.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm64);

Log.d("translating to: ", Integer.toString(-64) );

}

else if ( eqn == -63) {

// Takes dy_pix -255 through -252; matched on comparison 938.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm63);

Log.d("translating to: ", Integer.toString(-63) );

}

else if ( eqn == -62) {

// Takes dy_pix -251 through -248; matched on comparison 939.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm62);

Log.d("translating to: ", Integer.toString(-62) );

}

else if ( eqn == -61) {

// Takes dy_pix -247 through -244; matched on comparison 940.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm61);

Log.d("translating to: ", Integer.toString(-61) );

}

else if ( eqn == -60) {

// dy_pix -243 to -240 select this style on test 941; -244 divides exactly to -61 and selects m61.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm60);

Log.d("translating to: ", Integer.toString(-60) );

}

else if ( eqn == -59) {

// Takes dy_pix -239 through -236; matched on comparison 942.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm59);

Log.d("translating to: ", Integer.toString(-59) );

}

else if ( eqn == -58) {

// Takes dy_pix -235 through -232; matched on comparison 943.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm58);

Log.d("translating to: ", Integer.toString(-58) );

}

else if ( eqn == -57) {

// Takes dy_pix -231 through -228; matched on comparison 944.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm57);

Log.d("translating to: ", Integer.toString(-57) );

}

else if ( eqn == -56) {

// Takes dy_pix -227 through -224; matched on comparison 945.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm56);

Log.d("translating to: ", Integer.toString(-56) );

}

else if ( eqn == -55) {

// Chosen for dy_pix -223 through -220, matched on comparison 946.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm55);

Log.d("translating to: ", Integer.toString(-55) );

}

else if ( eqn == -54) {

// Takes dy_pix -219 through -216; matched on comparison 947.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm54);

Log.d("translating to: ", Integer.toString(-54) );

}

else if ( eqn == -53) {

// Takes dy_pix -215 through -212; matched on comparison 948.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm53);

Log.d("translating to: ", Integer.toString(-53) );

}

else if ( eqn == -52) {

// Takes dy_pix -211 through -208; matched on comparison 949.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm52);

Log.d("translating to: ", Integer.toString(-52) );

}

else if ( eqn == -51) {

// Takes dy_pix -207 through -204; matched on comparison 950.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm51);

Log.d("translating to: ", Integer.toString(-51) );

}

else if ( eqn == -50) {

// dy_pix -203 to -200 select this style on test 951; -204 divides exactly to -51 and selects m51.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm50);

Log.d("translating to: ", Integer.toString(-50) );

}

else if ( eqn == -49) {

// Takes dy_pix -199 through -196; matched on comparison 952.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm49);

Log.d("translating to: ", Integer.toString(-49) );

}

else if ( eqn == -48) {

// Takes dy_pix -195 through -192; matched on comparison 953.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm48);

Log.d("translating to: ", Integer.toString(-48) );

}

else if ( eqn == -47) {

// Takes dy_pix -191 through -188; matched on comparison 954.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm47);

Log.d("translating to: ", Integer.toString(-47) );

}

else if ( eqn == -46) {

// Takes dy_pix -187 through -184; matched on comparison 955.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm46);

Log.d("translating to: ", Integer.toString(-46) );

}

else if ( eqn == -45) {

// Chosen for dy_pix -183 through -180, matched on comparison 956.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm45);

Log.d("translating to: ", Integer.toString(-45) );

}

else if ( eqn == -44) {

// Takes dy_pix -179 through -176; matched on comparison 957.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm44);

Log.d("translating to: ", Integer.toString(-44) );

}

else if ( eqn == -43) {

// Takes dy_pix -175 through -172; matched on comparison 958.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm43);

Log.d("translating to: ", Integer.toString(-43) );

}

else if ( eqn == -42) {

// Takes dy_pix -171 through -168; matched on comparison 959.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm42);

Log.d("translating to: ", Integer.toString(-42) );

}

else if ( eqn == -41) {

// Takes dy_pix -167 through -164; matched on comparison 960.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm41);

Log.d("translating to: ", Integer.toString(-41) );

}

else if ( eqn == -40) {

// dy_pix -163 to -160 select this style on test 961; -164 divides exactly to -41 and selects m41.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm40);

Log.d("translating to: ", Integer.toString(-40) );

}

else if ( eqn == -39) {

// Takes dy_pix -159 through -156; matched on comparison 962.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm39);

Log.d("translating to: ", Integer.toString(-39) );

}

else if ( eqn == -38) {

// Takes dy_pix -155 through -152; matched on comparison 963.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm38);

Log.d("translating to: ", Integer.toString(-38) );

}

else if ( eqn == -37) {

// Takes dy_pix -151 through -148; matched on comparison 964.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm37);

Log.d("translating to: ", Integer.toString(-37) );

}

else if ( eqn == -36) {

// Takes dy_pix -147 through -144; matched on comparison 965.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm36);

Log.d("translating to: ", Integer.toString(-36) );

}

else if ( eqn == -35) {

// Chosen for dy_pix -143 through -140, matched on comparison 966.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm35);

Log.d("translating to: ", Integer.toString(-35) );

}

else if ( eqn == -34) {

// Takes dy_pix -139 through -136; matched on comparison 967.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm34);

Log.d("translating to: ", Integer.toString(-34) );

}

else if ( eqn == -33) {

// Takes dy_pix -135 through -132; matched on comparison 968.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm33);

Log.d("translating to: ", Integer.toString(-33) );

}

else if ( eqn == -32) {

// Takes dy_pix -131 through -128; matched on comparison 969.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm32);

Log.d("translating to: ", Integer.toString(-32) );

}

else if ( eqn == -31) {

// Takes dy_pix -127 through -124; matched on comparison 970.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm31);

Log.d("translating to: ", Integer.toString(-31) );

}

else if ( eqn == -30) {

// dy_pix -123 to -120 select this style on test 971; -124 divides exactly to -31 and selects m31.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm30);

Log.d("translating to: ", Integer.toString(-30) );

}

else if ( eqn == -29) {

// Takes dy_pix -119 through -116; matched on comparison 972.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm29);

Log.d("translating to: ", Integer.toString(-29) );

}

else if ( eqn == -28) {

// Takes dy_pix -115 through -112; matched on comparison 973.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm28);

Log.d("translating to: ", Integer.toString(-28) );

}

else if ( eqn == -27) {

// Takes dy_pix -111 through -108; matched on comparison 974.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm27);

Log.d("translating to: ", Integer.toString(-27) );

}

else if ( eqn == -26) {

// Takes dy_pix -107 through -104; matched on comparison 975.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm26);

Log.d("translating to: ", Integer.toString(-26) );

}

else if ( eqn == -25) {

// Chosen for dy_pix -103 through -100, matched on comparison 976.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm25);

Log.d("translating to: ", Integer.toString(-25) );

}

else if ( eqn == -24) {

// Takes dy_pix -99 through -96; matched on comparison 977.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm24);

Log.d("translating to: ", Integer.toString(-24) );

}

else if ( eqn == -23) {

// Takes dy_pix -95 through -92; matched on comparison 978.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm23);

Log.d("translating to: ", Integer.toString(-23) );

}

else if ( eqn == -22) {

// Takes dy_pix -91 through -88; matched on comparison 979.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm22);

Log.d("translating to: ", Integer.toString(-22) );

}

else if ( eqn == -21) {

// Takes dy_pix -87 through -84; matched on comparison 980.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm21);

Log.d("translating to: ", Integer.toString(-21) );

}

else if ( eqn == -20) {

// dy_pix -83 to -80 select this style on test 981; -84 divides exactly to -21 and selects m21.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm20);

Log.d("translating to: ", Integer.toString(-20) );

}

else if ( eqn == -19) {

// Takes dy_pix -79 through -76; matched on comparison 982.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm19);

Log.d("translating to: ", Integer.toString(-19) );

}

else if ( eqn == -18) {

// Takes dy_pix -75 through -72; matched on comparison 983.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm18);

Log.d("translating to: ", Integer.toString(-18) );

}

else if ( eqn == -17) {

// Takes dy_pix -71 through -68; matched on comparison 984.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm17);

Log.d("translating to: ", Integer.toString(-17) );

}

else if ( eqn == -16) {

// Takes dy_pix -67 through -64; matched on comparison 985.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm16);

Log.d("translating to: ", Integer.toString(-16) );

}

else if ( eqn == -15) {

// Chosen for dy_pix -63 through -60, matched on comparison 986.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm15);

Log.d("translating to: ", Integer.toString(-15) );

}

else if ( eqn == -14) {

// Takes dy_pix -59 through -56; matched on comparison 987.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm14);

Log.d("translating to: ", Integer.toString(-14) );

}

else if ( eqn == -13) {

// Takes dy_pix -55 through -52; matched on comparison 988.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm13);

Log.d("translating to: ", Integer.toString(-13) );

}

else if ( eqn == -12) {

// Takes dy_pix -51 through -48; matched on comparison 989.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm12);

Log.d("translating to: ", Integer.toString(-12) );

}

else if ( eqn == -11) {

// Takes dy_pix -47 through -44; matched on comparison 990.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm11);

Log.d("translating to: ", Integer.toString(-11) );

}

else if ( eqn == -10) {

// dy_pix -43 to -40 select this style on test 991; -44 divides exactly to -11 and selects m11.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm10);

Log.d("translating to: ", Integer.toString(-10) );

}

else if ( eqn == -9) {

// Takes dy_pix -39 through -36; matched on comparison 992.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm9);

Log.d("translating to: ", Integer.toString(-9) );

}

else if ( eqn == -8) {

// Takes dy_pix -35 through -32; matched on comparison 993.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm8);

Log.d("translating to: ", Integer.toString(-8) );

}

else if ( eqn == -7) {

// Takes dy_pix -31 through -28; matched on comparison 994.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm7);

Log.d("translating to: ", Integer.toString(-7) );

}

else if ( eqn == -6) {

// Takes dy_pix -27 through -24; matched on comparison 995.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm6);

Log.d("translating to: ", Integer.toString(-6) );

}

else if ( eqn == -5) {

// Chosen for dy_pix -23 through -20, matched on comparison 996; -24 divides exactly to -6.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm5);

Log.d("translating to: ", Integer.toString(-5) );

}

else if ( eqn == -4) {

// Takes dy_pix -19 through -16; matched on comparison 997.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm4);

Log.d("translating to: ", Integer.toString(-4) );

}

else if ( eqn == -3) {

// Takes dy_pix -15 through -12; matched on comparison 998.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm3);

Log.d("translating to: ", Integer.toString(-3) );

}

else if ( eqn == -2) {

// dy_pix -11 to -8 land here; -8 divides exactly to -2, while -12 already goes to m3.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm2);

// A logged -2 stands for dy_pix -11 through -8. The next bucket up, -1, holds -7 through -4.
Log.d("translating to: ", Integer.toString(-2) );

}

else if ( eqn == -1) {

// Negative buckets end on a multiple of four rather than start on one. -7 / 4 is -1.75 and
// truncates to -1, while -8 / 4 is exactly -2. So this style takes dy_pix -7, -6, -5 and -4, and
// -3 through -1 go to style 0 instead.
wd.setWindowAnimations(R.style.ItemDetailsAnimationm1);

// A logged -1 covers dy_pix -7..-4. It never means dy_pix was -1, because -1 logs 0.
Log.d("translating to: ", Integer.toString(-1) );

}

else if ( eqn == 0) {

// This bucket is wider than every other one. Java integer division truncates toward zero, so
// dy_pix -3, -2, -1, 0, 1, 2 and 3 all give eqn 0. That is seven inputs, where every other style
// gets exactly four. If the division were replaced by Math.floorDiv(dy_pix, 4), this bucket would
// shrink to 0..3 and -3..-1 would move to style m1.
wd.setWindowAnimations(R.style.ItemDetailsAnimation0);

// A logged 0 means dy_pix was one of seven values, -3 through 3; no other logged number is that
// ambiguous.
Log.d("translating to: ", Integer.toString(0) );

}

else if ( eqn == 1) {

// Positive buckets start on a multiple of four. dy_pix 4, 5, 6 and 7 divide to at most 1.75 and
// truncate to 1, and 8 moves on to style 2. The negated inputs -4..-7 go to style m1, so the
// mapping is symmetric about zero rather than shifted by a constant.
wd.setWindowAnimations(R.style.ItemDetailsAnimation1);

// A logged 1 covers dy_pix 4 through 7. Apart from the shared zero bucket, the sign of the logged
// number always matches the sign of dy_pix.
Log.d("translating to: ", Integer.toString(1) );

}

else if ( eqn == 2) {

// dy_pix 8 to 11 land here. setWindowAnimations replaces the window's animation style, so a later
// call with a different dy_pix overrides this one rather than adding to it.
wd.setWindowAnimations(R.style.ItemDetailsAnimation2);

// Logs 2 after the style for dy_pix 8 through 11 has been applied, on comparison 1003.
Log.d("translating to: ", Integer.toString(2) );

}

else if ( eqn == 3) {

// Takes dy_pix 12 through 15; matched on comparison 1004.
wd.setWindowAnimations(R.style.ItemDetailsAnimation3);

Log.d("translating to: ", Integer.toString(3) );

}

else if ( eqn == 4) {

// Takes dy_pix 16 through 19; matched on comparison 1005.
wd.setWindowAnimations(R.style.ItemDetailsAnimation4);

Log.d("translating to: ", Integer.toString(4) );

}

else if ( eqn == 5) {

// Chosen for dy_pix 20 through 23, matched on comparison 1006.
wd.setWindowAnimations(R.style.ItemDetailsAnimation5);

Log.d("translating to: ", Integer.toString(5) );

}

else if ( eqn == 6) {

// Takes dy_pix 24 through 27; matched on comparison 1007.
wd.setWindowAnimations(R.style.ItemDetailsAnimation6);

Log.d("translating to: ", Integer.toString(6) );

}

else if ( eqn == 7) {

// Takes dy_pix 28 through 31; matched on comparison 1008.
wd.setWindowAnimations(R.style.ItemDetailsAnimation7);

Log.d("translating to: ", Integer.toString(7) );

}

else if ( eqn == 8) {

// Takes dy_pix 32 through 35; matched on comparison 1009.
wd.setWindowAnimations(R.style.ItemDetailsAnimation8);

Log.d("translating to: ", Integer.toString(8) );

}

else if ( eqn == 9) {

// Takes dy_pix 36 through 39; matched on comparison 1010.
wd.setWindowAnimations(R.style.ItemDetailsAnimation9);

Log.d("translating to: ", Integer.toString(9) );

}

else if ( eqn == 10) {

// dy_pix 40 to 43 select this style on test 1011; 44 divides exactly to 11 and selects style 11.
wd.setWindowAnimations(R.style.ItemDetailsAnimation10);

Log.d("translating to: ", Integer.toString(10) );

}

else if ( eqn == 11) {

// Takes dy_pix 44 through 47; matched on comparison 1012.
wd.setWindowAnimations(R.style.ItemDetailsAnimation11);

Log.d("translating to: ", Integer.toString(11) );

}

else if ( eqn == 12) {

// Takes dy_pix 48 through 51; matched on comparison 1013.
wd.setWindowAnimations(R.style.ItemDetailsAnimation12);

Log.d("translating to: ", Integer.toString(12) );

}

else if ( eqn == 13) {

// Takes dy_pix 52 through 55; matched on comparison 1014.
wd.setWindowAnimations(R.style.ItemDetailsAnimation13);

Log.d("translating to: ", Integer.toString(13) );

}

else if ( eqn == 14) {

// Takes dy_pix 56 through 59; matched on comparison 1015.
wd.setWindowAnimations(R.style.ItemDetailsAnimation14);

Log.d("translating to: ", Integer.toString(14) );

}

else if ( eqn == 15) {

// Chosen for dy_pix 60 through 63, matched on comparison 1016.
wd.setWindowAnimations(R.style.ItemDetailsAnimation15);

Log.d("translating to: ", Integer.toString(15) );

}

else if ( eqn == 16) {

// Takes dy_pix 64 through 67; matched on comparison 1017.
wd.setWindowAnimations(R.style.ItemDetailsAnimation16);

Log.d("translating to: ", Integer.toString(16) );

}

else if ( eqn == 17) {

// Takes dy_pix 68 through 71; matched on comparison 1018.
wd.setWindowAnimations(R.style.ItemDetailsAnimation17);

Log.d("translating to: ", Integer.toString(17) );

}

else if ( eqn == 18) {

// Takes dy_pix 72 through 75; matched on comparison 1019.
wd.setWindowAnimations(R.style.ItemDetailsAnimation18);

Log.d("translating to: ", Integer.toString(18) );

}

else if ( eqn == 19) {

// Takes dy_pix 76 through 79; matched on comparison 1020.
wd.setWindowAnimations(R.style.ItemDetailsAnimation19);

Log.d("translating to: ", Integer.toString(19) );

}

else if ( eqn == 20) {

// dy_pix 80 to 83 select this style on test 1021; 84 divides exactly to 21 and selects style 21.
wd.setWindowAnimations(R.style.ItemDetailsAnimation20);

Log.d("translating to: ", Integer.toString(20) );

}

else if ( eqn == 21) {

// Takes dy_pix 84 through 87; matched on comparison 1022.
wd.setWindowAnimations(R.style.ItemDetailsAnimation21);

Log.d("translating to: ", Integer.toString(21) );

}

else if ( eqn == 22) {

// Takes dy_pix 88 through 91; matched on comparison 1023.
wd.setWindowAnimations(R.style.ItemDetailsAnimation22);

Log.d("translating to: ", Integer.toString(22) );

}

else if ( eqn == 23) {

// Takes dy_pix 92 through 95; matched on comparison 1024.
wd.setWindowAnimations(R.style.ItemDetailsAnimation23);

Log.d("translating to: ", Integer.toString(23) );

}

else if ( eqn == 24) {

// Takes dy_pix 96 through 99; matched on comparison 1025.
wd.setWindowAnimations(R.style.ItemDetailsAnimation24);

Log.d("translating to: ", Integer.toString(24) );

}

else if ( eqn == 25) {

// Chosen for dy_pix 100 through 103, matched on comparison 1026.
wd.setWindowAnimations(R.style.ItemDetailsAnimation25);

Log.d("translating to: ", Integer.toString(25) );

}

else if ( eqn == 26) {

// Takes dy_pix 104 through 107; matched on comparison 1027.
wd.setWindowAnimations(R.style.ItemDetailsAnimation26);

Log.d("translating to: ", Integer.toString(26) );

}

else if ( eqn == 27) {

// Takes dy_pix 108 through 111; matched on comparison 1028.
wd.setWindowAnimations(R.style.ItemDetailsAnimation27);

Log.d("translating to: ", Integer.toString(27) );

}

else if ( eqn == 28) {

// Takes dy_pix 112 through 115; matched on comparison 1029.
wd.setWindowAnimations(R.style.ItemDetailsAnimation28);

Log.d("translating to: ", Integer.toString(28) );

}

else if ( eqn == 29) {

// Takes dy_pix 116 through 119; matched on comparison 1030.
wd.setWindowAnimations(R.style.ItemDetailsAnimation29);

Log.d("translating to: ", Integer.toString(29) );

}

else if ( eqn == 30) {

// dy_pix 120 to 123 select this style on test 1031; 124 divides exactly to 31 and selects style
// 31.
wd.setWindowAnimations(R.style.ItemDetailsAnimation30);

Log.d("translating to: ", Integer.toString(30) );

}

else if ( eqn == 31) {

// Takes dy_pix 124 through 127; matched on comparison 1032.
wd.setWindowAnimations(R.style.ItemDetailsAnimation31);

Log.d("translating to: ", Integer.toString(31) );

}

else if ( eqn == 32) {

// Takes dy_pix 128 through 131; matched on comparison 1033.
wd.setWindowAnimations(R.style.ItemDetailsAnimation32);

Log.d("translating to: ", Integer.toString(32) );

}

else if ( eqn == 33) {

// Takes dy_pix 132 through 135; matched on comparison 1034.
wd.setWindowAnimations(R.style.ItemDetailsAnimation33);

Log.d("translating to: ", Integer.toString(33) );

}

else if ( eqn == 34) {

// Takes dy_pix 136 through 139; matched on comparison 1035.
wd.setWindowAnimations(R.style.ItemDetailsAnimation34);

Log.d("translating to: ", Integer.toString(34) );

}

else if ( eqn == 35) {

// Chosen for dy_pix 140 through 143, matched on comparison 1036.
wd.setWindowAnimations(R.style.ItemDetailsAnimation35);

Log.d("translating to: ", Integer.toString(35) );

}

else if ( eqn == 36) {

// Takes dy_pix 144 through 147; matched on comparison 1037.
wd.setWindowAnimations(R.style.ItemDetailsAnimation36);

Log.d("translating to: ", Integer.toString(36) );

}

else if ( eqn == 37) {

// Takes dy_pix 148 through 151; matched on comparison 1038.
wd.setWindowAnimations(R.style.ItemDetailsAnimation37);

Log.d("translating to: ", Integer.toString(37) );

}

else if ( eqn == 38) {

// Takes dy_pix 152 through 155; matched on comparison 1039.
wd.setWindowAnimations(R.style.ItemDetailsAnimation38);

Log.d("translating to: ", Integer.toString(38) );

}

else if ( eqn == 39) {

// Takes dy_pix 156 through 159; matched on comparison 1040.
wd.setWindowAnimations(R.style.ItemDetailsAnimation39);

Log.d("translating to: ", Integer.toString(39) );

}

else if ( eqn == 40) {

// dy_pix 160 to 163 select this style on test 1041; 164 divides exactly to 41 and selects style
// 41.
wd.setWindowAnimations(R.style.ItemDetailsAnimation40);

Log.d("translating to: ", Integer.toString(40) );

}

else if ( eqn == 41) {

// Takes dy_pix 164 through 167; matched on comparison 1042.
wd.setWindowAnimations(R.style.ItemDetailsAnimation41);

Log.d("translating to: ", Integer.toString(41) );

}

else if ( eqn == 42) {

// Takes dy_pix 168 through 171; matched on comparison 1043.
wd.setWindowAnimations(R.style.ItemDetailsAnimation42);

Log.d("translating to: ", Integer.toString(42) );

}

else if ( eqn == 43) {

// Takes dy_pix 172 through 175; matched on comparison 1044.
wd.setWindowAnimations(R.style.ItemDetailsAnimation43);

Log.d("translating to: ", Integer.toString(43) );

}

else if ( eqn == 44) {

// Takes dy_pix 176 through 179; matched on comparison 1045.
wd.setWindowAnimations(R.style.ItemDetailsAnimation44);

Log.d("translating to: ", Integer.toString(44) );

}

else if ( eqn == 45) {

// Chosen for dy_pix 180 through 183, matched on comparison 1046.
wd.setWindowAnimations(R.style.ItemDetailsAnimation45);

Log.d("translating to: ", Integer.toString(45) );

}

else if ( eqn == 46) {

// Takes dy_pix 184 through 187; matched on comparison 1047.
wd.setWindowAnimations(R.style.ItemDetailsAnimation46);

Log.d("translating to: ", Integer.toString(46) );

}

else if ( eqn == 47) {

// Takes dy_pix 188 through 191; matched on comparison 1048.
wd.setWindowAnimations(R.style.ItemDetailsAnimation47);

Log.d("translating to: ", Integer.toString(47) );

}

else if ( eqn == 48) {

// Takes dy_pix 192 through 195; matched on comparison 1049.
wd.setWindowAnimations(R.style.ItemDetailsAnimation48);

Log.d("translating to: ", Integer.toString(48) );

}

else if ( eqn == 49) {

// Takes dy_pix 196 through 199; matched on comparison 1050.
wd.setWindowAnimations(R.style.ItemDetailsAnimation49);

Log.d("translating to: ", Integer.toString(49) );

}

else if ( eqn == 50) {

// dy_pix 200 to 203 select this style on test 1051; 204 divides exactly to 51 and selects style
// 51.
wd.setWindowAnimations(R.style.ItemDetailsAnimation50);

// Logs 50 for dy_pix 200..203; positive buckets start on the multiple of four and run three past
// it.
Log.d("translating to: ", Integer.toString(50) );

}

else if ( eqn == 51) {

// Takes dy_pix 204 through 207; matched on comparison 1052.
wd.setWindowAnimations(R.style.ItemDetailsAnimation51);

Log.d("translating to: ", Integer.toString(51) );

}

else if ( eqn == 52) {

// Takes dy_pix 208 through 211; matched on comparison 1053.
wd.setWindowAnimations(R.style.ItemDetailsAnimation52);

Log.d("translating to: ", Integer.toString(52) );

}

else if ( eqn == 53) {

// Takes dy_pix 212 through 215; matched on comparison 1054.
wd.setWindowAnimations(R.style.ItemDetailsAnimation53);

Log.d("translating to: ", Integer.toString(53) );

}

else if ( eqn == 54) {

// Takes dy_pix 216 through 219; matched on comparison 1055.
wd.setWindowAnimations(R.style.ItemDetailsAnimation54);

Log.d("translating to: ", Integer.toString(54) );

}

else if ( eqn == 55) {

// Chosen for dy_pix 220 through 223, matched on comparison 1056.
wd.setWindowAnimations(R.style.ItemDetailsAnimation55);

Log.d("translating to: ", Integer.toString(55) );

}

else if ( eqn == 56) {

// Takes dy_pix 224 through 227; matched on comparison 1057.
wd.setWindowAnimations(R.style.ItemDetailsAnimation56);

Log.d("translating to: ", Integer.toString(56) );

}

else if ( eqn == 57) {

// Takes dy_pix 228 through 231; matched on comparison 1058.
wd.setWindowAnimations(R.style.ItemDetailsAnimation57);

Log.d("translating to: ", Integer.toString(57) );

}

else if ( eqn == 58) {

// Takes dy_pix 232 through 235; matched on comparison 1059.
wd.setWindowAnimations(R.style.ItemDetailsAnimation58);

Log.d("translating to: ", Integer.toString(58) );

}

else if ( eqn == 59) {

// Takes dy_pix 236 through 239; matched on comparison 1060.
wd.setWindowAnimations(R.style.ItemDetailsAnimation59);

Log.d("translating to: ", Integer.toString(59) );

}

else if ( eqn == 60) {

// dy_pix 240 to 243 select this style on test 1061; 244 divides exactly to 61 and selects style
// 61.
wd.setWindowAnimations(R.style.ItemDetailsAnimation60);

Log.d("translating to: ", Integer.toString(60) );

}

else if ( eqn == 61) {

// Takes dy_pix 244 through 247; matched on comparison 1062.
wd.setWindowAnimations(R.style.ItemDetailsAnimation61);

Log.d("translating to: ", Integer.toString(61) );

}

else if ( eqn == 62) {

// Takes dy_pix 248 through 251; matched on comparison 1063.
wd.setWindowAnimations(R.style.ItemDetailsAnimation62);

Log.d("translating to: ", Integer.toString(62) );

}

else if ( eqn == 63) {

// Takes dy_pix 252 through 255; matched on comparison 1064.
wd.setWindowAnimations(R.style.ItemDetailsAnimation63);

Log.d("translating to: ", Integer.toString(63) );

}

else if ( eqn == 64) {

// Takes dy_pix 256 through 259; matched on comparison 1065.
wd.setWindowAnimations(R.style.ItemDetailsAnimation64);

Log.d("translating to: ", Integer.toString(64) );

}

else if ( eqn == 65) {

// Chosen for dy_pix 260 through 263, matched on comparison 1066.
wd.setWindowAnimations(R.style.ItemDetailsAnimation65);

Log.d("translating to: ", Integer.toString(65) );

}

else if ( eqn == 66) {

// Takes dy_pix 264 through 267; matched on comparison 1067.
wd.setWindowAnimations(R.style.ItemDetailsAnimation66);

Log.d("translating to: ", Integer.toString(66) );

}

else if ( eqn == 67) {

// Takes dy_pix 268 through 271; matched on comparison 1068.
wd.setWindowAnimations(R.style.ItemDetailsAnimation67);

Log.d("translating to: ", Integer.toString(67) );

}

else if ( eqn == 68) {

// Takes dy_pix 272 through 275; matched on comparison 1069.
wd.setWindowAnimations(R.style.ItemDetailsAnimation68);

Log.d("translating to: ", Integer.toString(68) );

}

else if ( eqn == 69) {

// Takes dy_pix 276 through 279; matched on comparison 1070.
wd.setWindowAnimations(R.style.ItemDetailsAnimation69);

Log.d("translating to: ", Integer.toString(69) );

}

else if ( eqn == 70) {

// dy_pix 280 to 283 select this style on test 1071; 284 divides exactly to 71 and selects style
// 71.
wd.setWindowAnimations(R.style.ItemDetailsAnimation70);

Log.d("translating to: ", Integer.toString(70) );

}

else if ( eqn == 71) {

// Takes dy_pix 284 through 287; matched on comparison 1072.
wd.setWindowAnimations(R.style.ItemDetailsAnimation71);

Log.d("translating to: ", Integer.toString(71) );

}

else if ( eqn == 72) {

// Takes dy_pix 288 through 291; matched on comparison 1073.
wd.setWindowAnimations(R.style.ItemDetailsAnimation72);

Log.d("translating to: ", Integer.toString(72) );

}

else if ( eqn == 73) {

// Takes dy_pix 292 through 295; matched on comparison 1074.
wd.setWindowAnimations(R.style.ItemDetailsAnimation73);

Log.d("translating to: ", Integer.toString(73) );

}

else if ( eqn == 74) {

// Takes dy_pix 296 through 299; matched on comparison 1075.
wd.setWindowAnimations(R.style.ItemDetailsAnimation74);

Log.d("translating to: ", Integer.toString(74) );

}

else if ( eqn == 75) {

// Chosen for dy_pix 300 through 303, matched on comparison 1076.
wd.setWindowAnimations(R.style.ItemDetailsAnimation75);

Log.d("translating to: ", Integer.toString(75) );

}

else if ( eqn == 76) {

// Takes dy_pix 304 through 307; matched on comparison 1077.
wd.setWindowAnimations(R.style.ItemDetailsAnimation76);

Log.d("translating to: ", Integer.toString(76) );

}

else if ( eqn == 77) {

// Takes dy_pix 308 through 311; matched on comparison 1078.
wd.setWindowAnimations(R.style.ItemDetailsAnimation77);

Log.d("translating to: ", Integer.toString(77) );

}

else if ( eqn == 78) {

// Takes dy_pix 312 through 315; matched on comparison 1079.
wd.setWindowAnimations(R.style.ItemDetailsAnimation78);

Log.d("translating to: ", Integer.toString(78) );

}

else if ( eqn == 79) {

// Takes dy_pix 316 through 319; matched on comparison 1080.
wd.setWindowAnimations(R.style.ItemDetailsAnimation79);

Log.d("translating to: ", Integer.toString(79) );

}

else if ( eqn == 80) {

// dy_pix 320 to 323 select this style on test 1081; 324 divides exactly to 81 and selects style
// 81.
wd.setWindowAnimations(R.style.ItemDetailsAnimation80);

Log.d("translating to: ", Integer.toString(80) );

}

else if ( eqn == 81) {

// Takes dy_pix 324 through 327; matched on comparison 1082.
wd.setWindowAnimations(R.style.ItemDetailsAnimation81);

Log.d("translating to: ", Integer.toString(81) );

}

else if ( eqn == 82) {

// Takes dy_pix 328 through 331; matched on comparison 1083.
wd.setWindowAnimations(R.style.ItemDetailsAnimation82);

Log.d("translating to: ", Integer.toString(82) );

}

else if ( eqn == 83) {

// Takes dy_pix 332 through 335; matched on comparison 1084.
wd.setWindowAnimations(R.style.ItemDetailsAnimation83);

Log.d("translating to: ", Integer.toString(83) );

}

else if ( eqn == 84) {

// Takes dy_pix 336 through 339; matched on comparison 1085.
wd.setWindowAnimations(R.style.ItemDetailsAnimation84);

Log.d("translating to: ", Integer.toString(84) );

}

else if ( eqn == 85) {

// Chosen for dy_pix 340 through 343, matched on comparison 1086.
wd.setWindowAnimations(R.style.ItemDetailsAnimation85);

Log.d("translating to: ", Integer.toString(85) );

}

else if ( eqn == 86) {

// Takes dy_pix 344 through 347; matched on comparison 1087.
wd.setWindowAnimations(R.style.ItemDetailsAnimation86);

Log.d("translating to: ", Integer.toString(86) );

}

else if ( eqn == 87) {

// Takes dy_pix 348 through 351; matched on comparison 1088.
wd.setWindowAnimations(R.style.ItemDetailsAnimation87);

Log.d("translating to: ", Integer.toString(87) );

}

else if ( eqn == 88) {

// Takes dy_pix 352 through 355; matched on comparison 1089.
wd.setWindowAnimations(R.style.ItemDetailsAnimation88);

Log.d("translating to: ", Integer.toString(88) );

}

else if ( eqn == 89) {

// Takes dy_pix 356 through 359; matched on comparison 1090.
wd.setWindowAnimations(R.style.ItemDetailsAnimation89);

Log.d("translating to: ", Integer.toString(89) );

}

else if ( eqn == 90) {

// dy_pix 360 to 363 select this style on test 1091; 364 divides exactly to 91 and selects style
// 91.
wd.setWindowAnimations(R.style.ItemDetailsAnimation90);

Log.d("translating to: ", Integer.toString(90) );

}

else if ( eqn == 91) {

// Takes dy_pix 364 through 367; matched on comparison 1092.
wd.setWindowAnimations(R.style.ItemDetailsAnimation91);

Log.d("translating to: ", Integer.toString(91) );

}

else if ( eqn == 92) {

// Takes dy_pix 368 through 371; matched on comparison 1093.
wd.setWindowAnimations(R.style.ItemDetailsAnimation92);

Log.d("translating to: ", Integer.toString(92) );

}

else if ( eqn == 93) {

// Takes dy_pix 372 through 375; matched on comparison 1094.
wd.setWindowAnimations(R.style.ItemDetailsAnimation93);

Log.d("translating to: ", Integer.toString(93) );

}

else if ( eqn == 94) {

// Takes dy_pix 376 through 379; matched on comparison 1095.
wd.setWindowAnimations(R.style.ItemDetailsAnimation94);

Log.d("translating to: ", Integer.toString(94) );

}

else if ( eqn == 95) {

// Chosen for dy_pix 380 through 383, matched on comparison 1096.
wd.setWindowAnimations(R.style.ItemDetailsAnimation95);

Log.d("translating to: ", Integer.toString(95) );

}

else if ( eqn == 96) {

// Takes dy_pix 384 through 387; matched on comparison 1097.
wd.setWindowAnimations(R.style.ItemDetailsAnimation96);

Log.d("translating to: ", Integer.toString(96) );

}

else if ( eqn == 97) {

// Takes dy_pix 388 through 391; matched on comparison 1098.
wd.setWindowAnimations(R.style.ItemDetailsAnimation97);

Log.d("translating to: ", Integer.toString(97) );

}

else if ( eqn == 98) {

// Takes dy_pix 392 through 395; matched on comparison 1099.
wd.setWindowAnimations(R.style.ItemDetailsAnimation98);

Log.d("translating to: ", Integer.toString(98) );

}

else if ( eqn == 99) {

// Takes dy_pix 396 through 399; matched on comparison 1100.
wd.setWindowAnimations(R.style.ItemDetailsAnimation99);

Log.d("translating to: ", Integer.toString(99) );

}

else if ( eqn == 100) {

// dy_pix 400 to 403 select this style on test 1101; 404 divides exactly to 101 and selects style
// 101.
wd.setWindowAnimations(R.style.ItemDetailsAnimation100);

// Logs 100 for dy_pix 400..403; the negated inputs -400..-403 log -100.
Log.d("translating to: ", Integer.toString(100) );

}

else if ( eqn == 101) {

// Takes dy_pix 404 through 407; matched on comparison 1102.
wd.setWindowAnimations(R.style.ItemDetailsAnimation101);

Log.d("translating to: ", Integer.toString(101) );

}

else if ( eqn == 102) {

// Takes dy_pix 408 through 411; matched on comparison 1103.
wd.setWindowAnimations(R.style.ItemDetailsAnimation102);

Log.d("translating to: ", Integer.toString(102) );

}

else if ( eqn == 103) {

// Takes dy_pix 412 through 415; matched on comparison 1104.
wd.setWindowAnimations(R.style.ItemDetailsAnimation103);

Log.d("translating to: ", Integer.toString(103) );

}

else if ( eqn == 104) {

// Takes dy_pix 416 through 419; matched on comparison 1105.
wd.setWindowAnimations(R.style.ItemDetailsAnimation104);

Log.d("translating to: ", Integer.toString(104) );

}

else if ( eqn == 105) {

// Chosen for dy_pix 420 through 423, matched on comparison 1106.
wd.setWindowAnimations(R.style.ItemDetailsAnimation105);

Log.d("translating to: ", Integer.toString(105) );

}

else if ( eqn == 106) {

// Takes dy_pix 424 through 427; matched on comparison 1107.
wd.setWindowAnimations(R.style.ItemDetailsAnimation106);

Log.d("translating to: ", Integer.toString(106) );

}

else if ( eqn == 107) {

// Takes dy_pix 428 through 431; matched on comparison 1108.
wd.setWindowAnimations(R.style.ItemDetailsAnimation107);

Log.d("translating to: ", Integer.toString(107) );

}

else if ( eqn == 108) {

// Takes dy_pix 432 through 435; matched on comparison 1109.
wd.setWindowAnimations(R.style.ItemDetailsAnimation108);

Log.d("translating to: ", Integer.toString(108) );

}

else if ( eqn == 109) {

// Takes dy_pix 436 through 439; matched on comparison 1110.
wd.setWindowAnimations(R.style.ItemDetailsAnimation109);

Log.d("translating to: ", Integer.toString(109) );

}

else if ( eqn == 110) {

// dy_pix 440 to 443 select this style on test 1111; 444 divides exactly to 111 and selects style
// 111.
wd.setWindowAnimations(R.style.ItemDetailsAnimation110);

Log.d("translating to: ", Integer.toString(110) );

}

else if ( eqn == 111) {

// Takes dy_pix 444 through 447; matched on comparison 1112.
wd.setWindowAnimations(R.style.ItemDetailsAnimation111);

Log.d("translating to: ", Integer.toString(111) );

}

else if ( eqn == 112) {

// Takes dy_pix 448 through 451; matched on comparison 1113.
wd.setWindowAnimations(R.style.ItemDetailsAnimation112);

Log.d("translating to: ", Integer.toString(112) );

}

else if ( eqn == 113) {

// Takes dy_pix 452 through 455; matched on comparison 1114.
wd.setWindowAnimations(R.style.ItemDetailsAnimation113);

Log.d("translating to: ", Integer.toString(113) );

}

else if ( eqn == 114) {

// Takes dy_pix 456 through 459; matched on comparison 1115.
wd.setWindowAnimations(R.style.ItemDetailsAnimation114);

Log.d("translating to: ", Integer.toString(114) );

}

else if ( eqn == 115) {

// Chosen for dy_pix 460 through 463, matched on comparison 1116.
wd.setWindowAnimations(R.style.ItemDetailsAnimation115);

Log.d("translating to: ", Integer.toString(115) );

}

else if ( eqn == 116) {

// Takes dy_pix 464 through 467; matched on comparison 1117.
wd.setWindowAnimations(R.style.ItemDetailsAnimation116);

Log.d("translating to: ", Integer.toString(116) );

}

else if ( eqn == 117) {

// Takes dy_pix 468 through 471; matched on comparison 1118.
wd.setWindowAnimations(R.style.ItemDetailsAnimation117);

Log.d("translating to: ", Integer.toString(117) );

}

else if ( eqn == 118) {

// Takes dy_pix 472 through 475; matched on comparison 1119.
wd.setWindowAnimations(R.style.ItemDetailsAnimation118);

Log.d("translating to: ", Integer.toString(118) );

}

else if ( eqn == 119) {

// Takes dy_pix 476 through 479; matched on comparison 1120.
wd.setWindowAnimations(R.style.ItemDetailsAnimation119);

Log.d("translating to: ", Integer.toString(119) );

}

else if ( eqn == 120) {

// dy_pix 480 to 483 select this style on test 1121; 484 divides exactly to 121 and selects style
// 121.
wd.setWindowAnimations(R.style.ItemDetailsAnimation120);

Log.d("translating to: ", Integer.toString(120) );

}

else if ( eqn == 121) {

// Takes dy_pix 484 through 487; matched on comparison 1122.
wd.setWindowAnimations(R.style.ItemDetailsAnimation121);

Log.d("translating to: ", Integer.toString(121) );

}

else if ( eqn == 122) {

// Takes dy_pix 488 through 491; matched on comparison 1123.
wd.setWindowAnimations(R.style.ItemDetailsAnimation122);

Log.d("translating to: ", Integer.toString(122) );

}

else if ( eqn == 123) {

// Takes dy_pix 492 through 495; matched on comparison 1124.
wd.setWindowAnimations(R.style.ItemDetailsAnimation123);

Log.d("translating to: ", Integer.toString(123) );

}

else if ( eqn == 124) {

// Takes dy_pix 496 through 499; matched on comparison 1125.
wd.setWindowAnimations(R.style.ItemDetailsAnimation124);

Log.d("translating to: ", Integer.toString(124) );

}

else if ( eqn == 125) {

// Chosen for dy_pix 500 through 503, matched on comparison 1126.
wd.setWindowAnimations(R.style.ItemDetailsAnimation125);

Log.d("translating to: ", Integer.toString(125) );

}

else if ( eqn == 126) {

// Takes dy_pix 504 through 507; matched on comparison 1127.
wd.setWindowAnimations(R.style.ItemDetailsAnimation126);

Log.d("translating to: ", Integer.toString(126) );

}

else if ( eqn == 127) {

// Takes dy_pix 508 through 511; matched on comparison 1128.
wd.setWindowAnimations(R.style.ItemDetailsAnimation127);

Log.d("translating to: ", Integer.toString(127) );

}

else if ( eqn == 128) {

// Takes dy_pix 512 through 515; matched on comparison 1129.
wd.setWindowAnimations(R.style.ItemDetailsAnimation128);

Log.d("translating to: ", Integer.toString(128) );

}

else if ( eqn == 129) {

// Takes dy_pix 516 through 519; matched on comparison 1130.
wd.setWindowAnimations(R.style.ItemDetailsAnimation129);

Log.d("translating to: ", Integer.toString(129) );

}

else if ( eqn == 130) {

// dy_pix 520 to 523 select this style on test 1131; 524 divides exactly to 131 and selects style
// 131.
wd.setWindowAnimations(R.style.ItemDetailsAnimation130);

Log.d("translating to: ", Integer.toString(130) );

}

else if ( eqn == 131) {

// Takes dy_pix 524 through 527; matched on comparison 1132.
wd.setWindowAnimations(R.style.ItemDetailsAnimation131);

Log.d("translating to: ", Integer.toString(131) );

}

else if ( eqn == 132) {

// Takes dy_pix 528 through 531; matched on comparison 1133.
wd.setWindowAnimations(R.style.ItemDetailsAnimation132);

Log.d("translating to: ", Integer.toString(132) );

}

else if ( eqn == 133) {

// Takes dy_pix 532 through 535; matched on comparison 1134.
wd.setWindowAnimations(R.style.ItemDetailsAnimation133);

Log.d("translating to: ", Integer.toString(133) );

}

else if ( eqn == 134) {

// Takes dy_pix 536 through 539; matched on comparison 1135.
wd.setWindowAnimations(R.style.ItemDetailsAnimation134);

Log.d("translating to: ", Integer.toString(134) );

}

else if ( eqn == 135) {

// Chosen for dy_pix 540 through 543, matched on comparison 1136.
wd.setWindowAnimations(R.style.ItemDetailsAnimation135);

Log.d("translating to: ", Integer.toString(135) );

}

else if ( eqn == 136) {

// Takes dy_pix 544 through 547; matched on comparison 1137.
wd.setWindowAnimations(R.style.ItemDetailsAnimation136);

Log.d("translating to: ", Integer.toString(136) );

}

else if ( eqn == 137) {

// Takes dy_pix 548 through 551; matched on comparison 1138.
wd.setWindowAnimations(R.style.ItemDetailsAnimation137);

Log.d("translating to: ", Integer.toString(137) );

}

else if ( eqn == 138) {

// Takes dy_pix 552 through 555; matched on comparison 1139.
wd.setWindowAnimations(R.style.ItemDetailsAnimation138);

Log.d("translating to: ", Integer.toString(138) );

}

else if ( eqn == 139) {

// Takes dy_pix 556 through 559; matched on comparison 1140.
wd.setWindowAnimations(R.style.ItemDetailsAnimation139);

Log.d("translating to: ", Integer.toString(139) );

}

else if ( eqn == 140) {

// dy_pix 560 to 563 select this style on test 1141; 564 divides exactly to 141 and selects style
// 141.
wd.setWindowAnimations(R.style.ItemDetailsAnimation140);

Log.d("translating to: ", Integer.toString(140) );

}

else if ( eqn == 141) {

// Takes dy_pix 564 through 567; matched on comparison 1142.
wd.setWindowAnimations(R.style.ItemDetailsAnimation141);

Log.d("translating to: ", Integer.toString(141) );

}

else if ( eqn == 142) {

// Takes dy_pix 568 through 571; matched on comparison 1143.
wd.setWindowAnimations(R.style.ItemDetailsAnimation142);

Log.d("translating to: ", Integer.toString(142) );

}

else if ( eqn == 143) {

// Takes dy_pix 572 through 575; matched on comparison 1144.
wd.setWindowAnimations(R.style.ItemDetailsAnimation143);

Log.d("translating to: ", Integer.toString(143) );

}

else if ( eqn == 144) {

// Takes dy_pix 576 through 579; matched on comparison 1145.
wd.setWindowAnimations(R.style.ItemDetailsAnimation144);

Log.d("translating to: ", Integer.toString(144) );

}

else if ( eqn == 145) {

// Chosen for dy_pix 580 through 583, matched on comparison 1146.
wd.setWindowAnimations(R.style.ItemDetailsAnimation145);

Log.d("translating to: ", Integer.toString(145) );

}

else if ( eqn == 146) {

// Takes dy_pix 584 through 587; matched on comparison 1147.
wd.setWindowAnimations(R.style.ItemDetailsAnimation146);

Log.d("translating to: ", Integer.toString(146) );

}

else if ( eqn == 147) {

// Takes dy_pix 588 through 591; matched on comparison 1148.
wd.setWindowAnimations(R.style.ItemDetailsAnimation147);

Log.d("translating to: ", Integer.toString(147) );

}

else if ( eqn == 148) {

// Takes dy_pix 592 through 595; matched on comparison 1149.
wd.setWindowAnimations(R.style.ItemDetailsAnimation148);

Log.d("translating to: ", Integer.toString(148) );

}

else if ( eqn == 149) {

// Takes dy_pix 596 through 599; matched on comparison 1150.
wd.setWindowAnimations(R.style.ItemDetailsAnimation149);

Log.d("translating to: ", Integer.toString(149) );

}

else if ( eqn == 150) {

// dy_pix 600 to 603 select this style on test 1151; 604 divides exactly to 151 and selects style
// 151.
wd.setWindowAnimations(R.style.ItemDetailsAnimation150);

// Logs 150 for dy_pix 600..603, the exact input being one of four.
Log.d("translating to: ", Integer.toString(150) );

}

else if ( eqn == 151) {

// Takes dy_pix 604 through 607; matched on comparison 1152.
wd.setWindowAnimations(R.style.ItemDetailsAnimation151);

Log.d("translating to: ", Integer.toString(151) );

}

else if ( eqn == 152) {

// Takes dy_pix 608 through 611; matched on comparison 1153.
wd.setWindowAnimations(R.style.ItemDetailsAnimation152);

Log.d("translating to: ", Integer.toString(152) );

}

else if ( eqn == 153) {

// Takes dy_pix 612 through 615; matched on comparison 1154.
wd.setWindowAnimations(R.style.ItemDetailsAnimation153);

Log.d("translating to: ", Integer.toString(153) );

}

else if ( eqn == 154) {

// Takes dy_pix 616 through 619; matched on comparison 1155.
wd.setWindowAnimations(R.style.ItemDetailsAnimation154);

Log.d("translating to: ", Integer.toString(154) );

}

else if ( eqn == 155) {

// Chosen for dy_pix 620 through 623, matched on comparison 1156.
wd.setWindowAnimations(R.style.ItemDetailsAnimation155);

Log.d("translating to: ", Integer.toString(155) );

}

else if ( eqn == 156) {

// Takes dy_pix 624 through 627; matched on comparison 1157.
wd.setWindowAnimations(R.style.ItemDetailsAnimation156);

Log.d("translating to: ", Integer.toString(156) );

}

else if ( eqn == 157) {

// Takes dy_pix 628 through 631; matched on comparison 1158.
wd.setWindowAnimations(R.style.ItemDetailsAnimation157);

Log.d("translating to: ", Integer.toString(157) );

}

else if ( eqn == 158) {

// Takes dy_pix 632 through 635; matched on comparison 1159.
wd.setWindowAnimations(R.style.ItemDetailsAnimation158);

Log.d("translating to: ", Integer.toString(158) );

}

else if ( eqn == 159) {

// Takes dy_pix 636 through 639; matched on comparison 1160.
wd.setWindowAnimations(R.style.ItemDetailsAnimation159);

Log.d("translating to: ", Integer.toString(159) );

}

else if ( eqn == 160) {

// dy_pix 640 to 643 select this style on test 1161; 644 divides exactly to 161 and selects style
// 161.
wd.setWindowAnimations(R.style.ItemDetailsAnimation160);

Log.d("translating to: ", Integer.toString(160) );

}

else if ( eqn == 161) {

// Takes dy_pix 644 through 647; matched on comparison 1162.
wd.setWindowAnimations(R.style.ItemDetailsAnimation161);

Log.d("translating to: ", Integer.toString(161) );

}

else if ( eqn == 162) {

// Takes dy_pix 648 through 651; matched on comparison 1163.
wd.setWindowAnimations(R.style.ItemDetailsAnimation162);

Log.d("translating to: ", Integer.toString(162) );

}

else if ( eqn == 163) {

// Takes dy_pix 652 through 655; matched on comparison 1164.
wd.setWindowAnimations(R.style.ItemDetailsAnimation163);

Log.d("translating to: ", Integer.toString(163) );

}

else if ( eqn == 164) {

// Takes dy_pix 656 through 659; matched on comparison 1165.
wd.setWindowAnimations(R.style.ItemDetailsAnimation164);

Log.d("translating to: ", Integer.toString(164) );

}

else if ( eqn == 165) {

// Chosen for dy_pix 660 through 663, matched on comparison 1166.
wd.setWindowAnimations(R.style.ItemDetailsAnimation165);

Log.d("translating to: ", Integer.toString(165) );

}

else if ( eqn == 166) {

// Takes dy_pix 664 through 667; matched on comparison 1167.
wd.setWindowAnimations(R.style.ItemDetailsAnimation166);

Log.d("translating to: ", Integer.toString(166) );

}

else if ( eqn == 167) {

// Takes dy_pix 668 through 671; matched on comparison 1168.
wd.setWindowAnimations(R.style.ItemDetailsAnimation167);

Log.d("translating to: ", Integer.toString(167) );

}

else if ( eqn == 168) {

// Takes dy_pix 672 through 675; matched on comparison 1169.
wd.setWindowAnimations(R.style.ItemDetailsAnimation168);

Log.d("translating to: ", Integer.toString(168) );

}

else if ( eqn == 169) {

// Takes dy_pix 676 through 679; matched on comparison 1170.
wd.setWindowAnimations(R.style.ItemDetailsAnimation169);

Log.d("translating to: ", Integer.toString(169) );

}

else if ( eqn == 170) {

// dy_pix 680 to 683 select this style on test 1171; 684 divides exactly to 171 and selects style
// 171.
wd.setWindowAnimations(R.style.ItemDetailsAnimation170);

Log.d("translating to: ", Integer.toString(170) );

}

else if ( eqn == 171) {

// Takes dy_pix 684 through 687; matched on comparison 1172.
wd.setWindowAnimations(R.style.ItemDetailsAnimation171);

Log.d("translating to: ", Integer.toString(171) );

}

else if ( eqn == 172) {

// Takes dy_pix 688 through 691; matched on comparison 1173.
wd.setWindowAnimations(R.style.ItemDetailsAnimation172);

Log.d("translating to: ", Integer.toString(172) );

}

else if ( eqn == 173) {

// Takes dy_pix 692 through 695; matched on comparison 1174.
wd.setWindowAnimations(R.style.ItemDetailsAnimation173);

Log.d("translating to: ", Integer.toString(173) );

}

else if ( eqn == 174) {

// Takes dy_pix 696 through 699; matched on comparison 1175.
wd.setWindowAnimations(R.style.ItemDetailsAnimation174);

Log.d("translating to: ", Integer.toString(174) );

}

else if ( eqn == 175) {

// Chosen for dy_pix 700 through 703, matched on comparison 1176.
wd.setWindowAnimations(R.style.ItemDetailsAnimation175);

Log.d("translating to: ", Integer.toString(175) );

}

else if ( eqn == 176) {

// Takes dy_pix 704 through 707; matched on comparison 1177.
wd.setWindowAnimations(R.style.ItemDetailsAnimation176);

Log.d("translating to: ", Integer.toString(176) );

}

else if ( eqn == 177) {

// Takes dy_pix 708 through 711; matched on comparison 1178.
wd.setWindowAnimations(R.style.ItemDetailsAnimation177);

Log.d("translating to: ", Integer.toString(177) );

}

else if ( eqn == 178) {

// Takes dy_pix 712 through 715; matched on comparison 1179.
wd.setWindowAnimations(R.style.ItemDetailsAnimation178);

Log.d("translating to: ", Integer.toString(178) );

}

else if ( eqn == 179) {

// Takes dy_pix 716 through 719; matched on comparison 1180.
wd.setWindowAnimations(R.style.ItemDetailsAnimation179);

Log.d("translating to: ", Integer.toString(179) );

}

else if ( eqn == 180) {

// dy_pix 720 to 723 select this style on test 1181; 724 divides exactly to 181 and selects style
// 181.
wd.setWindowAnimations(R.style.ItemDetailsAnimation180);

Log.d("translating to: ", Integer.toString(180) );

}

else if ( eqn == 181) {

// Takes dy_pix 724 through 727; matched on comparison 1182.
wd.setWindowAnimations(R.style.ItemDetailsAnimation181);

Log.d("translating to: ", Integer.toString(181) );

}

else if ( eqn == 182) {

// Takes dy_pix 728 through 731; matched on comparison 1183.
wd.setWindowAnimations(R.style.ItemDetailsAnimation182);

Log.d("translating to: ", Integer.toString(182) );

}

else if ( eqn == 183) {

// Takes dy_pix 732 through 735; matched on comparison 1184.
wd.setWindowAnimations(R.style.ItemDetailsAnimation183);

Log.d("translating to: ", Integer.toString(183) );

}

else if ( eqn == 184) {

// Takes dy_pix 736 through 739; matched on comparison 1185.
wd.setWindowAnimations(R.style.ItemDetailsAnimation184);

Log.d("translating to: ", Integer.toString(184) );

}

else if ( eqn == 185) {

// Chosen for dy_pix 740 through 743, matched on comparison 1186.
wd.setWindowAnimations(R.style.ItemDetailsAnimation185);

Log.d("translating to: ", Integer.toString(185) );

}

else if ( eqn == 186) {

// Takes dy_pix 744 through 747; matched on comparison 1187.
wd.setWindowAnimations(R.style.ItemDetailsAnimation186);

Log.d("translating to: ", Integer.toString(186) );

}

else if ( eqn == 187) {

// Takes dy_pix 748 through 751; matched on comparison 1188.
wd.setWindowAnimations(R.style.ItemDetailsAnimation187);

Log.d("translating to: ", Integer.toString(187) );

}

else if ( eqn == 188) {

// Takes dy_pix 752 through 755; matched on comparison 1189.
wd.setWindowAnimations(R.style.ItemDetailsAnimation188);

Log.d("translating to: ", Integer.toString(188) );

}

else if ( eqn == 189) {

// Takes dy_pix 756 through 759; matched on comparison 1190.
wd.setWindowAnimations(R.style.ItemDetailsAnimation189);

Log.d("translating to: ", Integer.toString(189) );

}

else if ( eqn == 190) {

// dy_pix 760 to 763 select this style on test 1191; 764 divides exactly to 191 and selects style
// 191.
wd.setWindowAnimations(R.style.ItemDetailsAnimation190);

Log.d("translating to: ", Integer.toString(190) );

}

else if ( eqn == 191) {

// Takes dy_pix 764 through 767; matched on comparison 1192.
wd.setWindowAnimations(R.style.ItemDetailsAnimation191);

Log.d("translating to: ", Integer.toString(191) );

}

else if ( eqn == 192) {

// Takes dy_pix 768 through 771; matched on comparison 1193.
wd.setWindowAnimations(R.style.ItemDetailsAnimation192);

Log.d("translating to: ", Integer.toString(192) );

}

else if ( eqn == 193) {

// Takes dy_pix 772 through 775; matched on comparison 1194.
wd.setWindowAnimations(R.style.ItemDetailsAnimation193);

Log.d("translating to: ", Integer.toString(193) );

}

else if ( eqn == 194) {

// Takes dy_pix 776 through 779; matched on comparison 1195.
wd.setWindowAnimations(R.style.ItemDetailsAnimation194);

Log.d("translating to: ", Integer.toString(194) );

}

else if ( eqn == 195) {

// Chosen for dy_pix 780 through 783, matched on comparison 1196.
wd.setWindowAnimations(R.style.ItemDetailsAnimation195);

Log.d("translating to: ", Integer.toString(195) );

}

else if ( eqn == 196) {

// Takes dy_pix 784 through 787; matched on comparison 1197.
wd.setWindowAnimations(R.style.ItemDetailsAnimation196);

Log.d("translating to: ", Integer.toString(196) );

}

else if ( eqn == 197) {

// Takes dy_pix 788 through 791; matched on comparison 1198.
wd.setWindowAnimations(R.style.ItemDetailsAnimation197);

Log.d("translating to: ", Integer.toString(197) );

}

else if ( eqn == 198) {

// Takes dy_pix 792 through 795; matched on comparison 1199.
wd.setWindowAnimations(R.style.ItemDetailsAnimation198);

Log.d("translating to: ", Integer.toString(198) );

}

else if ( eqn == 199) {

// Takes dy_pix 796 through 799; matched on comparison 1200.
wd.setWindowAnimations(R.style.ItemDetailsAnimation199);

Log.d("translating to: ", Integer.toString(199) );

}

else if ( eqn == 200) {

// dy_pix 800 to 803 select this style on test 1201; 804 divides exactly to 201 and selects style
// 201.
wd.setWindowAnimations(R.style.ItemDetailsAnimation200);

// Logs 200 for dy_pix 800..803; only 49 branches remain after this one.
Log.d("translating to: ", Integer.toString(200) );

}

else if ( eqn == 201) {

// Takes dy_pix 804 through 807; matched on comparison 1202.
wd.setWindowAnimations(R.style.ItemDetailsAnimation201);

Log.d("translating to: ", Integer.toString(201) );

}

else if ( eqn == 202) {

// Takes dy_pix 808 through 811; matched on comparison 1203.
wd.setWindowAnimations(R.style.ItemDetailsAnimation202);

Log.d("translating to: ", Integer.toString(202) );

}

else if ( eqn == 203) {

// Takes dy_pix 812 through 815; matched on comparison 1204.
wd.setWindowAnimations(R.style.ItemDetailsAnimation203);

Log.d("translating to: ", Integer.toString(203) );

}

else if ( eqn == 204) {

// Takes dy_pix 816 through 819; matched on comparison 1205.
wd.setWindowAnimations(R.style.ItemDetailsAnimation204);

Log.d("translating to: ", Integer.toString(204) );

}

else if ( eqn == 205) {

// Chosen for dy_pix 820 through 823, matched on comparison 1206.
wd.setWindowAnimations(R.style.ItemDetailsAnimation205);

Log.d("translating to: ", Integer.toString(205) );

}

else if ( eqn == 206) {

// Takes dy_pix 824 through 827; matched on comparison 1207.
wd.setWindowAnimations(R.style.ItemDetailsAnimation206);

Log.d("translating to: ", Integer.toString(206) );

}

else if ( eqn == 207) {

// Takes dy_pix 828 through 831; matched on comparison 1208.
wd.setWindowAnimations(R.style.ItemDetailsAnimation207);

Log.d("translating to: ", Integer.toString(207) );

}

else if ( eqn == 208) {

// Takes dy_pix 832 through 835; matched on comparison 1209.
wd.setWindowAnimations(R.style.ItemDetailsAnimation208);

Log.d("translating to: ", Integer.toString(208) );

}

else if ( eqn == 209) {

// Takes dy_pix 836 through 839; matched on comparison 1210.
wd.setWindowAnimations(R.style.ItemDetailsAnimation209);

Log.d("translating to: ", Integer.toString(209) );

}

else if ( eqn == 210) {

// dy_pix 840 to 843 select this style on test 1211; 844 divides exactly to 211 and selects style
// 211.
wd.setWindowAnimations(R.style.ItemDetailsAnimation210);

Log.d("translating to: ", Integer.toString(210) );

}

else if ( eqn == 211) {

// Takes dy_pix 844 through 847; matched on comparison 1212.
wd.setWindowAnimations(R.style.ItemDetailsAnimation211);

Log.d("translating to: ", Integer.toString(211) );

}

else if ( eqn == 212) {

// Takes dy_pix 848 through 851; matched on comparison 1213.
wd.setWindowAnimations(R.style.ItemDetailsAnimation212);

Log.d("translating to: ", Integer.toString(212) );

}

else if ( eqn == 213) {

// Takes dy_pix 852 through 855; matched on comparison 1214.
wd.setWindowAnimations(R.style.ItemDetailsAnimation213);

Log.d("translating to: ", Integer.toString(213) );

}

else if ( eqn == 214) {

// Takes dy_pix 856 through 859; matched on comparison 1215.
wd.setWindowAnimations(R.style.ItemDetailsAnimation214);

Log.d("translating to: ", Integer.toString(214) );

}

else if ( eqn == 215) {

// Chosen for dy_pix 860 through 863, matched on comparison 1216.
wd.setWindowAnimations(R.style.ItemDetailsAnimation215);

Log.d("translating to: ", Integer.toString(215) );

}

else if ( eqn == 216) {

// Takes dy_pix 864 through 867; matched on comparison 1217.
wd.setWindowAnimations(R.style.ItemDetailsAnimation216);

Log.d("translating to: ", Integer.toString(216) );

}

else if ( eqn == 217) {

// Takes dy_pix 868 through 871; matched on comparison 1218.
wd.setWindowAnimations(R.style.ItemDetailsAnimation217);

Log.d("translating to: ", Integer.toString(217) );

}

else if ( eqn == 218) {

// Takes dy_pix 872 through 875; matched on comparison 1219.
wd.setWindowAnimations(R.style.ItemDetailsAnimation218);

Log.d("translating to: ", Integer.toString(218) );

}

else if ( eqn == 219) {

// Takes dy_pix 876 through 879; matched on comparison 1220.
wd.setWindowAnimations(R.style.ItemDetailsAnimation219);

Log.d("translating to: ", Integer.toString(219) );

}

else if ( eqn == 220) {

// dy_pix 880 to 883 select this style on test 1221; 884 divides exactly to 221 and selects style
// 221.
wd.setWindowAnimations(R.style.ItemDetailsAnimation220);

Log.d("translating to: ", Integer.toString(220) );

}

else if ( eqn == 221) {

// Takes dy_pix 884 through 887; matched on comparison 1222.
wd.setWindowAnimations(R.style.ItemDetailsAnimation221);

Log.d("translating to: ", Integer.toString(221) );

}

else if ( eqn == 222) {

// Takes dy_pix 888 through 891; matched on comparison 1223.
wd.setWindowAnimations(R.style.ItemDetailsAnimation222);

Log.d("translating to: ", Integer.toString(222) );

}

else if ( eqn == 223) {

// Takes dy_pix 892 through 895; matched on comparison 1224.
wd.setWindowAnimations(R.style.ItemDetailsAnimation223);

Log.d("translating to: ", Integer.toString(223) );

}

else if ( eqn == 224) {

// Takes dy_pix 896 through 899; matched on comparison 1225.
wd.setWindowAnimations(R.style.ItemDetailsAnimation224);

Log.d("translating to: ", Integer.toString(224) );

}

else if ( eqn == 225) {

// Chosen for dy_pix 900 through 903, matched on comparison 1226.
wd.setWindowAnimations(R.style.ItemDetailsAnimation225);

Log.d("translating to: ", Integer.toString(225) );

}

else if ( eqn == 226) {

// Takes dy_pix 904 through 907; matched on comparison 1227.
wd.setWindowAnimations(R.style.ItemDetailsAnimation226);

Log.d("translating to: ", Integer.toString(226) );

}

else if ( eqn == 227) {

// Takes dy_pix 908 through 911; matched on comparison 1228.
wd.setWindowAnimations(R.style.ItemDetailsAnimation227);

Log.d("translating to: ", Integer.toString(227) );

}

else if ( eqn == 228) {

// Takes dy_pix 912 through 915; matched on comparison 1229.
wd.setWindowAnimations(R.style.ItemDetailsAnimation228);

Log.d("translating to: ", Integer.toString(228) );

}

else if ( eqn == 229) {

// Takes dy_pix 916 through 919; matched on comparison 1230.
wd.setWindowAnimations(R.style.ItemDetailsAnimation229);

Log.d("translating to: ", Integer.toString(229) );

}

else if ( eqn == 230) {

// dy_pix 920 to 923 select this style on test 1231; 924 divides exactly to 231 and selects style
// 231.
wd.setWindowAnimations(R.style.ItemDetailsAnimation230);

Log.d("translating to: ", Integer.toString(230) );

}

else if ( eqn == 231) {

// Takes dy_pix 924 through 927; matched on comparison 1232.
wd.setWindowAnimations(R.style.ItemDetailsAnimation231);

Log.d("translating to: ", Integer.toString(231) );

}

else if ( eqn == 232) {

// Takes dy_pix 928 through 931; matched on comparison 1233.
wd.setWindowAnimations(R.style.ItemDetailsAnimation232);

Log.d("translating to: ", Integer.toString(232) );

}

else if ( eqn == 233) {

// Takes dy_pix 932 through 935; matched on comparison 1234.
wd.setWindowAnimations(R.style.ItemDetailsAnimation233);

Log.d("translating to: ", Integer.toString(233) );

}

else if ( eqn == 234) {

// Takes dy_pix 936 through 939; matched on comparison 1235.
wd.setWindowAnimations(R.style.ItemDetailsAnimation234);

Log.d("translating to: ", Integer.toString(234) );

}

else if ( eqn == 235) {

// Chosen for dy_pix 940 through 943, matched on comparison 1236.
wd.setWindowAnimations(R.style.ItemDetailsAnimation235);

Log.d("translating to: ", Integer.toString(235) );

}

else if ( eqn == 236) {

// Takes dy_pix 944 through 947; matched on comparison 1237.
wd.setWindowAnimations(R.style.ItemDetailsAnimation236);

Log.d("translating to: ", Integer.toString(236) );

}

else if ( eqn == 237) {

// Takes dy_pix 948 through 951; matched on comparison 1238.
wd.setWindowAnimations(R.style.ItemDetailsAnimation237);

Log.d("translating to: ", Integer.toString(237) );

}

else if ( eqn == 238) {

// Takes dy_pix 952 through 955; matched on comparison 1239.
wd.setWindowAnimations(R.style.ItemDetailsAnimation238);

Log.d("translating to: ", Integer.toString(238) );

}

else if ( eqn == 239) {

// Takes dy_pix 956 through 959; matched on comparison 1240.
wd.setWindowAnimations(R.style.ItemDetailsAnimation239);

Log.d("translating to: ", Integer.toString(239) );

}

else if ( eqn == 240) {

// dy_pix 960 to 963 select this style on test 1241; 964 divides exactly to 241 and selects style
// 241.
wd.setWindowAnimations(R.style.ItemDetailsAnimation240);

Log.d("translating to: ", Integer.toString(240) );

}

else if ( eqn == 241) {

// Takes dy_pix 964 through 967; matched on comparison 1242.
wd.setWindowAnimations(R.style.ItemDetailsAnimation241);

Log.d("translating to: ", Integer.toString(241) );

}

else if ( eqn == 242) {

// Takes dy_pix 968 through 971; matched on comparison 1243.
wd.setWindowAnimations(R.style.ItemDetailsAnimation242);

Log.d("translating to: ", Integer.toString(242) );

}

else if ( eqn == 243) {

// Takes dy_pix 972 through 975; matched on comparison 1244.
wd.setWindowAnimations(R.style.ItemDetailsAnimation243);

Log.d("translating to: ", Integer.toString(243) );

}

else if ( eqn == 244) {

// Takes dy_pix 976 through 979; matched on comparison 1245.
wd.setWindowAnimations(R.style.ItemDetailsAnimation244);

Log.d("translating to: ", Integer.toString(244) );

}

else if ( eqn == 245) {

// Chosen for dy_pix 980 through 983, matched on comparison 1246.
wd.setWindowAnimations(R.style.ItemDetailsAnimation245);

Log.d("translating to: ", Integer.toString(245) );

}

else if ( eqn == 246) {

// Takes dy_pix 984 through 987; matched on comparison 1247.
wd.setWindowAnimations(R.style.ItemDetailsAnimation246);

Log.d("translating to: ", Integer.toString(246) );

}

else if ( eqn == 247) {

// Takes dy_pix 988 through 991; matched on comparison 1248.
wd.setWindowAnimations(R.style.ItemDetailsAnimation247);

Log.d("translating to: ", Integer.toString(247) );

}

else if ( eqn == 248) {

// dy_pix 992 to 995 land here; the last four inputs that select any style, 996..999, go to the
// next and final branch.
wd.setWindowAnimations(R.style.ItemDetailsAnimation248);

// Logs 248 on comparison 1249, after the style for dy_pix 992 through 995 is set.
Log.d("translating to: ", Integer.toString(248) );

}

else if ( eqn == 249) {

// This is the upper end of the table: dy_pix 996..999 give eqn 249. dy_pix 1000 divides to 250,
// which has no branch, so 1000 is the smallest positive input that changes nothing. The table is
// lopsided, with 1000 styles below zero and 250 from zero up.
wd.setWindowAnimations(R.style.ItemDetailsAnimation249);

// This is the last log in the chain. For dy_pix 1000 and above, or -4004 and below, no branch
// runs, so nothing is logged and the window is not touched.
Log.d("translating to: ", Integer.toString(249) );

}

}
}
